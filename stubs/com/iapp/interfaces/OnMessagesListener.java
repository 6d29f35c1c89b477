// Stand-in for the engine's listener of SocketServer messages, which the caller implements.
package com.iapp.interfaces;

import app.crypto.SocketServer;

public interface OnMessagesListener {
    void Message(String message, SocketServer.ClientConnection client);

    void Message(byte[] message, SocketServer.ClientConnection client);
}
