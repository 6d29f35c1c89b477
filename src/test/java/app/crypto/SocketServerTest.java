/*
 * Runs one SocketServer as listener and another as client over loopback. It checks that framed
 * text, byte and file messages arrive whole and in order, that malformed frames are skipped, that
 * a closed peer is removed, and that a taken port leaves the server closed. Each listener pushes
 * what it receives into a blocking queue that the test reads with a timeout.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.iapp.interfaces.OnMessagesListener;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SocketServerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private SocketServer server;
    private SocketServer client;
    private final BlockingQueue<Object> atServer = new LinkedBlockingQueue<>();
    private final BlockingQueue<Object> atClient = new LinkedBlockingQueue<>();

    /**
     * Both Message overloads feed the same queue, so text and bytes are checked in their order of
     * arrival.
     */
    private static OnMessagesListener into(BlockingQueue<Object> queue) {
        return new OnMessagesListener() {
            public void Message(String message, SocketServer.ClientConnection connection) {
                queue.add(message);
            }

            public void Message(byte[] message, SocketServer.ClientConnection connection) {
                queue.add(message);
            }
        };
    }

    private void connect() throws Exception {
        // Port 0 lets the system pick a free port, which the client reads back from the server
        // socket.
        server = new SocketServer(0, tmp.getRoot().getPath() + File.separator, 0, 0, false);
        server.setMessageListener(into(atServer));
        client = new SocketServer("127.0.0.1", server.getServerSocket().getLocalPort(), 0, false);
        client.setMessageListener(into(atClient));
        // Connecting completes on other threads, so both sides are polled for up to about five
        // seconds until each counts one peer.
        for (int i = 0; i < 100 && (server.getClientCount() < 1 || client.getClientCount() < 1); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, server.getClientCount());
        assertEquals(1, client.getClientCount());
    }

    private static Object next(BlockingQueue<Object> queue) throws InterruptedException {
        Object message = queue.poll(5, TimeUnit.SECONDS);
        assertNotNull("no message arrived", message);
        return message;
    }

    @After
    public void close() {
        if (client != null) client.close2();
        if (server != null) server.close2();
    }

    @Test
    public void textBytesAndFilesPassBothWaysBackToBack() throws Exception {
        connect();
        byte[] bytes = new byte[1500];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        // Twenty messages sent back to back must come out as twenty separate messages, so the
        // framing keeps message boundaries even when writes run together.
        for (int i = 0; i < 10; i++) {
            client.sendText("m" + i);
            client.sendBytes(bytes);
        }
        // sendText on the server reaches its one client, and getClient(0) addresses that
        // connection directly.
        server.sendText("hello client");
        server.getClient(0).sendBytes(new byte[]{1, 2, 3});
        for (int i = 0; i < 10; i++) {
            assertEquals("m" + i, next(atServer));
            assertArrayEquals(bytes, (byte[]) next(atServer));
        }
        assertEquals("hello client", next(atClient));
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) next(atClient));

        File file = tmp.newFile("note.txt");
        Files.write(file.toPath(), "file content".getBytes());
        client.getClient(0).sendFile(file);
        client.sendText("after the file");
        // Receiving a file first produces a text message naming it, and text sent after the file
        // still arrives after that message.
        assertTrue(((String) next(atServer)).contains("note.txt"));
        assertEquals("after the file", next(atServer));
        // The server saves into its directory, which is the temporary root, so every file there
        // except the source is the received copy.
        File[] saved = tmp.getRoot().listFiles((dir, name) -> !name.equals("note.txt"));
        assertEquals(1, saved.length);
        assertEquals("file content", new String(Files.readAllBytes(saved[0].toPath())));
    }

    @Test
    public void framesWithBadHeadersAreDropped() throws Exception {
        connect();
        client.sendRaw(new byte[20]); // no header mark
        byte[] badLength = new byte[20];
        badLength[1] = 20; // more length digits than a header holds
        badLength[16] = 't';
        badLength[17] = ']';
        badLength[18] = '{';
        badLength[19] = 'o';
        client.sendRaw(badLength);
        client.sendText("after");
        // Both bad frames are dropped without closing the connection: the following text still
        // arrives and nothing else is queued.
        assertEquals("after", next(atServer));
        assertTrue(atServer.isEmpty());
    }

    @Test
    public void aPeerThatLeavesIsDropped() throws Exception {
        connect();
        client.close2();
        for (int i = 0; i < 100 && server.getClientCount() > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, server.getClientCount());
    }

    @Test
    public void aPortInUseGivesAClosedServer() throws Exception {
        try (ServerSocket taken = new ServerSocket(0)) {
            // The constructor does not throw on a port that is already bound; the server reports
            // itself closed instead.
            assertTrue(new SocketServer(taken.getLocalPort(), tmp.getRoot().getPath(), 1000, 0, false).isClosed());
        }
    }
}
