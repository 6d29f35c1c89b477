// Stand-in for the engine's view attribute sink, which the caller of ViewFactory.applyAttributes implements.
package com.iapp.app;

public interface ViewAttributes {
    void setAttribute(String key, String value);
}
