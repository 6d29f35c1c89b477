/*
 * Exchanges length-framed messages over TCP, either as a listening server that wraps every
 * accepted socket in a ClientConnection or, through the second constructor, as a client holding
 * one outgoing connection. Each ClientConnection runs its own reader thread. That thread parses a
 * 20-byte header (type, decimal length digits, fixed marker), plus a name for files, then collects
 * the payload and passes the finished text, saved-file description or raw bytes to the listener.
 * The outer send methods write the same frames to every connection in the shared clients list. The
 * accept thread adds to that list, and each connection removes itself when its reader ends. Set
 * the listener before connections are created, since each connection keeps the listener it was
 * given.
 */
package app.crypto;

import com.iapp.interfaces.OnMessagesListener;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocketServer {
    /**
     * When true, a received file is written even if a file already exists at the path derived from
     * its content digest.
     */
    public boolean overwrite = false;
    /**
     * Incremented before each accepted connection is built, so the first server-side connection
     * gets id 1001; 1000 is the id the client-mode constructor gives its single connection.
     */
    private int nextClientId = 1000;
    private ServerSocket serverSocket = null;
    /**
     * Set only by the client-mode constructor once its background connect succeeds; isClosed falls
     * back to it when there is no server socket.
     */
    private ClientConnection singleClient = null;
    private OnMessagesListener messageListener;
    /**
     * Copy-on-write, so the send loops iterate over a snapshot while the accept thread adds
     * entries and reader threads remove them, without ConcurrentModificationException.
     */
    private List<ClientConnection> clients = new CopyOnWriteArrayList<>();
    private int timeout = 0;
    /**
     * Prefix for saved file paths; only the server constructor sets it, so it stays null in client
     * mode.
     */
    private String savePath = null;
    /**
     * When false, the accept loop still accepts sockets but closes each one at once instead of
     * registering it.
     */
    public boolean accepting = true;

    /**
     * Opens the listening socket and starts the accept thread. If the port cannot be bound, the
     * error is printed and the constructor returns with serverSocket null and no thread, so
     * isClosed then reports true. A nonzero soTimeout makes each accept give up after that many
     * milliseconds; the resulting exception is caught in the loop, which tries again while the
     * socket is open. A nonzero timeout becomes the read timeout of every accepted socket.
     */
    public SocketServer(int port, String savePath, int soTimeout, int timeout, boolean isOverWrite) {
        try {
            this.serverSocket = new ServerSocket(port);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (soTimeout != 0)
            try {
                serverSocket.setSoTimeout(soTimeout);
            } catch (SocketException e) {
                e.printStackTrace();
            }

        this.timeout = timeout;
        this.savePath = savePath;
        this.overwrite = isOverWrite;

        Thread t = new Thread() {
            @Override
            public void run() {
                // Runs until close2 closes the server socket; the blocked accept then fails, the
                // exception is printed, and the loop condition ends the thread.
                while (!serverSocket.isClosed())
                    try {
                        Socket socket = serverSocket.accept();
                        if (accepting) {
                            if (timeout != 0)
                                socket.setSoTimeout(timeout);
                            nextClientId += 1;
                            // The connection receives the listener value current at this moment;
                            // later setMessageListener calls do not reach it.
                            clients.add(new ClientConnection(socket, nextClientId, messageListener));
                        } else {
                            socket.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        };
        t.setName(decodeLiteral("").intern() + t.getId());
        t.start();
    }

    /**
     * Client mode: connects to ip:port on a background thread so the constructor returns at once.
     * Until the connect succeeds, singleClient is null and clients is empty, so sends reach nobody
     * and isClosed reports true. A connect failure is only printed and leaves the object in that
     * state.
     */
    public SocketServer(final String ip, final int port, int timeout, boolean isOverWrite) {
        this.timeout = timeout;
        this.overwrite = isOverWrite;
        final Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    Socket sc = new Socket(ip, port);
                    if (timeout != 0)
                        sc.setSoTimeout(timeout);

                    // The single outgoing connection always takes id 1000 and the listener set at
                    // this moment, which is null if setMessageListener has not run yet.
                    singleClient = new ClientConnection(sc, 1000, messageListener);
                    clients.add(singleClient);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        t.setName(decodeLiteral("").intern() + t.getId());
        t.start();
    }

    /**
     * bytes[16] == 't'
     * bytes[17] == ']'
     * bytes[18] == '{'
     * bytes[19] == 'o'
     */
    private boolean isValidHeader(byte[] buf) {
        // Checks only the four marker bytes, so buf must hold at least 20 bytes; the type and
        // length bytes are validated by parseLength and the type branches in the reader.
        return buf[16] == 't' && buf[17] == ']' && buf[18] == '{' && buf[19] == 'o';
    }

    /**
     * bytes[0] = type;
     * bytes[1] = number of decimal digits of length;
     * bytes[2..] = those digits, least significant first,
     * for example if length = 1024:
     * bytes[1] = 4
     * bytes[2] = 4
     * bytes[3] = 2
     * bytes[4] = 0
     * bytes[5] = 1
     */
    private byte[] buildHeader(int type, long length) {
        // Worked example with a shorter value: length 57 gives bytes[1] = 2, bytes[2] = 7,
        // bytes[3] = 5, and bytes 4 to 15 stay 0. At most 14 digits fit before the marker at index
        // 16, which is also the limit parseLength accepts.
        byte[] bytes = new byte[20];
        bytes[0] = (byte) type;
        char[] lengthDigits = String.valueOf(length).toCharArray();
        bytes[1] = (byte) lengthDigits.length;
        int j = 2;
        for (int i = lengthDigits.length - 1; i >= 0; i--) {
            bytes[j] = (byte) Integer.parseInt(String.valueOf(lengthDigits[i]));
            j++;
        }
        bytes[16] = 't';
        bytes[17] = ']';
        bytes[18] = '{';
        bytes[19] = 'o';
        return bytes;
    }

    /**
     * Builds a type-2 header: the same 20 bytes as buildHeader, then one byte with the name's byte
     * count and the name itself in the platform default charset. The count is read back unsigned
     * (0 to 255), so the reader's 512-byte buffer can hold the largest header, 21 + 255 = 276
     * bytes.
     */
    private byte[] buildFileHeader(long length, String name) {
        byte[] nameBytes = name.getBytes();
        byte[] bytes = new byte[21 + nameBytes.length];
        bytes[0] = 2;
        char[] lengthDigits = String.valueOf(length).toCharArray();
        bytes[1] = (byte) lengthDigits.length;
        int j = 2;
        for (int i = lengthDigits.length - 1; i >= 0; i--) {
            bytes[j] = (byte) Integer.parseInt(String.valueOf(lengthDigits[i]));
            j++;
        }
        bytes[16] = 't';
        bytes[17] = ']';
        bytes[18] = '{';
        bytes[19] = 'o';
        bytes[20] = (byte) nameBytes.length;
        int k = 21;
        for (byte b : nameBytes) {
            bytes[k] = b;
            k++;
        }
        return bytes;
    }

    /**
     * Names the stored file after the MD5 hex digest of its bytes, so identical contents map to
     * the same path and, unless overwrite is set, are written only once. Returns a string of
     * literal pieces around the path, the sender's file name, the digest and the byte count; that
     * string is what the listener gets for a type-2 frame.
     */
    private String saveReceivedFile(byte[] bytes, String fileName) {
        String digest = AppUtils.md5Hex(bytes);
        String absolutePath = savePath + decodeLiteral("").intern() + digest + decodeLiteral("").intern();
        File file = new File(absolutePath);
        if (overwrite || !file.exists()) {
            FileUtils.writeBytes(absolutePath, bytes);
        }
        return decodeLiteral("").intern() + absolutePath + decodeLiteral("").intern() + fileName
                + decodeLiteral("").intern() + digest + decodeLiteral("").intern() + bytes.length + decodeLiteral("").intern();
    }

    /**
     * Decodes with the platform default charset, matching text.getBytes() in sendText.
     */
    private String bytesToText(byte[] bytes) {
        return new String(bytes);
    }

    /**
     * Reads back the length written by buildHeader:
     * bytes[1] holds the digit count, bytes[2..] the digits,
     * least significant first.
     */
    private long parseLength(byte[] bytes) {
        // Example: bytes[1] = 2, bytes[2] = 7, bytes[3] = 5; the loop runs i = 3 then 2, appends 5
        // and 7, and returns 57. A digit count outside 1..14 or any byte outside 0..9 returns -1,
        // which the reader treats as a bad header; 14 digits always fit in a long.
        int digits = bytes[1];
        if (digits < 1 || digits > 14) {
            return -1;
        }
        StringBuffer lengthDigits = new StringBuffer();
        for (int i = digits + 1; i > 1; i--) {
            if (bytes[i] < 0 || bytes[i] > 9) {
                return -1;
            }
            lengthDigits.append(bytes[i]);
        }
        return Long.parseLong(lengthDigits.toString());
    }

    /**
     * Returns null for an out-of-range index instead of throwing; indexes shift as connections
     * close and remove themselves.
     */
    public ClientConnection getClient(int arrayIndex) {
        if (arrayIndex >= 0 && arrayIndex < clients.size())
            return clients.get(arrayIndex);
        else
            return null;
    }

    /**
     * Server mode reports on the listening socket and client mode on the single connection; with
     * neither (failed bind, or connect not yet done or failed) it reports closed.
     */
    public boolean isClosed() {
        if (serverSocket != null) {
            return serverSocket.isClosed();
        } else if (singleClient != null) {
            return singleClient.isClosed();
        } else {
            return true;
        }
    }

    /**
     * Affects only connections created afterwards, because each ClientConnection stores the
     * listener it was constructed with.
     */
    public void setMessageListener(OnMessagesListener listener) {
        this.messageListener = listener;
    }

    /**
     * Sends one type-2 frame to every connection after reading the whole file into memory; a write
     * failure on one connection is printed and the loop goes on to the next.
     */
    public void sendFile(File file) {
        byte[] bytes = FileUtils.readBytes(file);
        byte[] header = buildFileHeader(bytes.length, file.getName());
        for (ClientConnection client : clients) {
            try {
                client.getSocket().getOutputStream().write(header);
                client.getSocket().getOutputStream().write(bytes);
                client.getSocket().getOutputStream().flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Broadcasts a type-1 frame whose length counts bytes in the platform default charset, not
     * characters; each connection gets header, payload, then a flush.
     */
    public void sendText(String text) {
        byte[] bytes = text.getBytes();
        byte[] header = buildHeader(1, bytes.length);
        for (ClientConnection client : clients) {
            try {
                client.getSocket().getOutputStream().write(header);
                client.getSocket().getOutputStream().write(bytes);
                client.getSocket().getOutputStream().flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Broadcasts a type-3 frame, which the receiver hands to the listener as a byte array.
     */
    public void sendBytes(byte[] bytes) {
        byte[] header = buildHeader(3, bytes.length);
        for (ClientConnection client : clients) {
            try {
                client.getSocket().getOutputStream().write(header);
                client.getSocket().getOutputStream().write(bytes);
                client.getSocket().getOutputStream().flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the bytes with no header, so each receiving reader parses them by whatever framing
     * they contain.
     */
    public void sendRaw(byte[] bytes) {
        for (ClientConnection client : clients) {
            try {
                client.getSocket().getOutputStream().write(bytes);
                client.getSocket().getOutputStream().flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clearing accepting first makes the accept thread drop any socket it still gets. Closing each
     * socket makes that connection's blocked read fail and its reader end; close3 then sees the
     * socket closed and skips removal, so the list is cleared here. Closing the server socket last
     * ends the accept loop.
     */
    public void close2() {
        accepting = false;
        for (ClientConnection client : clients) {
            try {
                client.getSocket().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        clients.clear();
        if (serverSocket != null && !serverSocket.isClosed()) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the id of the most recently accepted connection, or 1000 if none has been accepted.
     */
    public int getLastClientId() {
        return nextClientId;
    }

    public int getClientCount() {
        return clients.size();
    }

    public ServerSocket getServerSocket() {
        return serverSocket;
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect broadcasts and
     * getClient.
     */
    public List<ClientConnection> getClients() {
        return clients;
    }

    /**
     * One connected socket with its own reader thread; the thread starts in the constructor, so
     * frames can be delivered before the caller holds the returned object.
     */
    public class ClientConnection {
        private Socket socket;
        private int id;
        private OnMessagesListener listener;

        /**
         * Listener callbacks run on the reader thread started here, one completed frame at a time.
         */
        public ClientConnection(Socket socket, int id, OnMessagesListener listener) {
            this.socket = socket;
            this.id = id;
            this.listener = listener;
            Thread thread = new Thread() {
                // Reads framed messages (header + payload) and hands each complete one to the listener.
                public void run() {
                    // 512 bytes hold the largest file header (276 bytes) and cap each payload
                    // read.
                    byte[] buf = new byte[512];
                    DataInputStream input = null;
                    try {
                        input = new DataInputStream(socket.getInputStream());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ByteArrayOutputStream buffer = null;
                    String fileName = null;
                    try {
                        // read counts payload bytes received for the current frame and hdLength is
                        // its declared length; while read >= hdLength the next read is a header,
                        // and both start at 0.
                        long read = 0, hdLength = 0;
                        byte type = 0;
                        while (!socket.isClosed()) {
                            // between frames a whole header is read; within one, no more than the rest of its payload
                            boolean header = read >= hdLength;
                            int length = 20;
                            if (header) {
                                // readFully blocks until all 20 bytes arrive or throws
                                // EOFException if the stream ends first, so a header is never
                                // parsed half-read.
                                input.readFully(buf, 0, 20);
                                // For a marked file header the name-length byte and the name are
                                // read at once, so the whole header is in buf before parsing.
                                if (buf[0] == 2 && isValidHeader(buf)) {
                                    input.readFully(buf, 20, 1);
                                    input.readFully(buf, 21, buf[20] & 0xFF);
                                    length = 21 + (buf[20] & 0xFF);
                                }
                            } else {
                                // Reads no more than the rest of the current payload, leaving the
                                // next frame's bytes in the stream; returns -1 at end of stream.
                                length = input.read(buf, 0, (int) Math.min(buf.length, hdLength - read));
                            }
                            if (length < 0) {
                                break;
                            }
                            if (length > 0) {
                                // A block without the marker goes to the else branch instead: read
                                // grows by 20 while hdLength stays 0, so nothing is buffered, no
                                // frame completes, and the next 20 bytes are again read as a
                                // header.
                                if (header && isValidHeader(buf)) {
                                    hdLength = parseLength(buf);
                                    type = buf[0];
                                    // A length parseLength rejected (-1) or one too large for an
                                    // int-sized buffer resets the state so the next read is a
                                    // header.
                                    if (hdLength < 0 || hdLength > Integer.MAX_VALUE) {
                                        type = 0;
                                        read = hdLength = 0;
                                    } else if (type == 1 || type == 3) {
                                        // Here length is always 20, so read starts at 0; the
                                        // buffer's initial capacity is capped at 512 and it grows
                                        // as payload arrives.
                                        read = length - 20;
                                        buffer = new ByteArrayOutputStream((int) Math.min(hdLength, buf.length));
                                        if (length > 20) {
                                            buffer.write(buf, 20, (int) read);
                                        }
                                    } else if (type == 2 && length >= 21 && length >= 21 + (buf[20] & 0xFF)) {
                                        int nameLength = buf[20] & 0xFF;
                                        read = length - (21 + nameLength);
                                        buffer = new ByteArrayOutputStream((int) Math.min(hdLength, buf.length));
                                        // Decoded with the platform default charset, matching
                                        // getBytes in buildFileHeader.
                                        fileName = new String(buf, 21, nameLength);
                                        if (length > (21 + nameLength)) {
                                            buffer.write(buf, (21 + nameLength), (int) read);
                                        }
                                    } else {
                                        // Any other type byte resets the state without delivering
                                        // anything.
                                        type = 0;
                                        read = hdLength = 0;
                                    }
                                } else {
                                    read += length;
                                    // hdLength is 0 only while unmarked blocks are being skipped,
                                    // when no buffer belongs to a frame.
                                    if (hdLength > 0) {
                                        buffer.write(buf, 0, length);
                                    }
                                }
                                // Also reached straight after a header, so a frame declaring
                                // length 0 (such as an empty text) is delivered at once; after a
                                // reset both are 0 with type 0, so nothing is delivered and the
                                // state just clears.
                                if (hdLength == read) {
                                    if (type == 1) {
                                        // The listener runs on this reader thread, and no further
                                        // bytes are read until it returns.
                                        listener.Message(bytesToText(buffer.toByteArray()), ClientConnection.this);
                                        buffer.close();
                                    } else if (type == 2) {
                                        listener.Message(saveReceivedFile(buffer.toByteArray(), fileName), ClientConnection.this);
                                        buffer.close();
                                    } else if (type == 3) {
                                        listener.Message(buffer.toByteArray(), ClientConnection.this);
                                        buffer.close();
                                    }
                                    read = 0;
                                    hdLength = 0;
                                }
                            }
                        }
                    } catch (EOFException e) {
                        // the peer closed the connection
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Runs after end of stream and after any read error, including a read timeout
                    // set through the server's timeout, so a stopped reader closes its socket and
                    // leaves clients unless the socket was already closed.
                    close3();
                }


            };
            thread.setName(decodeConnectionLiteral("").intern() + thread.getId());
            thread.start();
        }

        /**
         * Same framing as the outer sendFile, written to this socket only.
         */
        public void sendFile(final File file) {
            byte[] bytes = FileUtils.readBytes(file);
            try {
                socket.getOutputStream().write(buildFileHeader(bytes.length, file.getName()));
                socket.getOutputStream().write(bytes);
                socket.getOutputStream().flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void sendText(String text) {
            byte[] bytes = text.getBytes();
            try {
                socket.getOutputStream().write(buildHeader(1, bytes.length));
                socket.getOutputStream().write(bytes);
                socket.getOutputStream().flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void sendBytes(final byte[] bytes) {
            try {
                socket.getOutputStream().write(buildHeader(3, bytes.length));
                socket.getOutputStream().write(bytes);
                socket.getOutputStream().flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void sendRaw(byte[] bytes) {
            try {
                socket.getOutputStream().write(bytes);
                socket.getOutputStream().flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Acts only while the socket is open, so a repeated call does nothing.
         */
        public void close3() {
            if (!socket.isClosed()) {
                clients.remove(this);
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Remote peer's IP address as text.
         */
        public String getAddress() {
            return socket.getInetAddress().getHostAddress();
        }

        public int getId() {
            return id;
        }

        public Socket getSocket() {
            return socket;
        }

        public boolean isClosed() {
            return socket.isClosed();
        }
    }

    // Decodes an obfuscated string literal.
    private static String decodeLiteral(String input) {
        // Each character is transformed by its position modulo 4: positions 0, 1 and 2 are XORed
        // with key1, key2 and key3, and position 3 is bit-inverted; the cast back to char keeps
        // only the low 16 bits.
        int key1 = 0x3FDCC ^ 0x00003;
        int key2 = 0x58625860 ^ 0x00003;
        int key3 = 0x50B15014 ^ 0x00003;
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        int index = 0;
        for (char c : chars) {
            switch (index % 4) {
                case 0:
                    sb.append((char) (c ^ key1));
                    break;
                case 1:
                    sb.append((char) (c ^ key2));
                    break;
                case 2:
                    sb.append((char) (c ^ key3));
                    break;
                default:
                    sb.append((char) (~c));
                    break;
            }
            index++;
        }
        return sb.toString();
    }

    // Decodes an obfuscated string literal used by ClientConnection.
    private static String decodeConnectionLiteral(String input) {
        // Same position-by-position transform as decodeLiteral, with different keys.
        int key1 = 0x1C835;
        int key2 = 0x566957A2;
        int key3 = 0x21C5385A;
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        int index = 0;
        for (char c : chars) {
            switch (index % 4) {
                case 0:
                    sb.append((char) (c ^ key1));
                    break;
                case 1:
                    sb.append((char) (c ^ key2));
                    break;
                case 2:
                    sb.append((char) (c ^ key3));
                    break;
                default:
                    sb.append((char) (~c));
                    break;
            }
            index++;
        }
        return sb.toString();
    }
}
