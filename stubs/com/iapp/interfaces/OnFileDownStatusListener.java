// Stand-in for the engine's listener of FileDownloader's batches, which the caller implements.
package com.iapp.interfaces;

public interface OnFileDownStatusListener {
    void resultStatus(int index, int status, Object tag);

    void complete(int started, Object tag);
}
