package com.valtaza.file.transfer.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

/**
 * The sending side: holds the transferables picked for sending, opens a server socket on
 * {@link #PORT} and, when a receiver connects, writes them to it one after another, reporting the
 * count sent on the main thread.
 * <p>
 * On the wire: the number of transferables, then for each its type; a file is its name, kind and
 * size, then its bytes in chunks (length, bytes) ended by a zero length; contacts are their number,
 * then name and phone of each.
 */
public class TransferableSendManager {
    /**
     * The receiver connects to this same port, so both sides must use it.
     */
    public static final int PORT = 18986;
    private static final String TAG = "TransferableSend";
    private static TransferableSendManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by this object's lock; send works on a copy.
     */
    private final List<Transferable> transferables = new ArrayList<>();
    private ISendListener sendListener;
    /**
     * Both send listeners are told every count.
     */
    private ISendListener sendListener1;

    public interface ISendListener {
        void onCompleteCount(int maxCount, int currentPos);
    }

    /**
     * Told on the main thread when the server socket is open and when a receiver has connected.
     */
    public interface IServerListener {
        void onServerCreated(ServerSocket serverSocket);

        void onReceiverConnected();
    }

    public static synchronized TransferableSendManager getInstance() {
        if (instance == null) {
            instance = new TransferableSendManager();
        }
        return instance;
    }

    /**
     * Replaces the current picks instead of adding to them.
     */
    public synchronized void setTransferables(List<Transferable> list) {
        transferables.clear();
        transferables.addAll(list);
    }

    /**
     * Only files add to the total; contacts count as zero.
     */
    public synchronized long getTransferableTotalSize() {
        long total = 0;
        for (Transferable transferable : transferables) {
            if (transferable instanceof FileInfo) {
                total += ((FileInfo) transferable).getSize();
            }
        }
        return total;
    }

    public void setSendListener(ISendListener listener) {
        sendListener = listener;
    }

    public void setSendListener1(ISendListener listener) {
        sendListener1 = listener;
    }

    /**
     * Drops the picks and both listeners. A send already under way keeps its own copy.
     */
    public synchronized void clear() {
        transferables.clear();
        sendListener = null;
        sendListener1 = null;
    }

    /**
     * Opens the server socket on a worker thread, waits for one receiver and sends it everything
     * set. Closing the server socket (as the QR popup does when dismissed) ends the wait.
     */
    public void createServerSocket(IServerListener listener) {
        new Thread(() -> {
            ServerSocket serverSocket;
            try {
                serverSocket = new ServerSocket();
                // Reuse lets the port be bound again soon after an earlier send has closed it.
                serverSocket.setReuseAddress(true);
                serverSocket.bind(new java.net.InetSocketAddress(PORT));
            } catch (IOException e) {
                // A failed bind, e.g. a port in use, is only logged, and the listener is never
                // called.
                Log.e(TAG, "cannot open the send server", e);
                return;
            }
            // Hands the open socket to the caller, which can close it to stop the wait.
            mainHandler.post(() -> listener.onServerCreated(serverSocket));
            // Both sockets close when this block ends, so each call serves one receiver only.
            try (ServerSocket server = serverSocket; Socket socket = server.accept()) {
                mainHandler.post(listener::onReceiverConnected);
                send(socket);
            } catch (IOException e) {
                Log.e(TAG, "send ended", e);
            }
        }, "transfer-send").start();
    }

    private void send(Socket socket) throws IOException {
        List<Transferable> list;
        synchronized (this) {
            // Copied under the lock, so setTransferables or clear during a send leave it
            // unchanged.
            list = new ArrayList<>(transferables);
        }
        // The stream is buffered, so bytes leave only when the buffer fills or on flush.
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        out.writeInt(list.size());
        byte[] buffer = new byte[8192];
        for (int i = 0; i < list.size(); i++) {
            Transferable transferable = list.get(i);
            out.writeUTF(transferable.getTransferType().name());
            if (transferable instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) transferable;
                // writeUTF cannot take null, so a missing name goes out empty, and the receiver
                // saves it as "file".
                out.writeUTF(fileInfo.getFileName() == null ? "" : fileInfo.getFileName());
                out.writeUTF(fileInfo.getFileType().name());
                out.writeLong(fileInfo.getSize());
                try (InputStream in = open(fileInfo.getUriStr())) {
                    int read;
                    // Each chunk holds at most 8192 bytes, with its length written first.
                    while ((read = in.read(buffer)) > 0) {
                        out.writeInt(read);
                        out.write(buffer, 0, read);
                    }
                }
                // The zero length marks the end of the file.
                out.writeInt(0);
            } else {
                List<ContactInfo> contacts = ((TfContactInfo) transferable).getContactInfoList();
                out.writeInt(contacts.size());
                for (ContactInfo contact : contacts) {
                    out.writeUTF(contact.getName() == null ? "" : contact.getName());
                    out.writeUTF(contact.getPhone() == null ? "" : contact.getPhone());
                }
            }
            // Flushed after each item, so the count reported has left the buffer.
            out.flush();
            int max = list.size();
            int current = i + 1;
            mainHandler.post(() -> {
                if (sendListener != null) {
                    sendListener.onCompleteCount(max, current);
                }
                if (sendListener1 != null) {
                    sendListener1.onCompleteCount(max, current);
                }
            });
        }
        // Waits for the receiver to close its end, so no byte is lost when this socket closes.
        socket.shutdownOutput();
        while (socket.getInputStream().read() != -1) {
        }
    }

    /**
     * A uri with a scheme is opened through the content resolver, a path as a file, anything else
     * is an app's package name whose apk is sent.
     */
    private static InputStream open(String uriStr) throws IOException {
        Context context = Utils.getApp();
        Uri uri = Uri.parse(uriStr);
        if (uri.getScheme() != null) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uriStr);
            }
            return in;
        }
        File file = new File(uriStr);
        // Not an existing file, so the string is taken as a package name and that app's installed
        // apk is read.
        if (!file.isFile()) {
            try {
                file = new File(context.getPackageManager().getApplicationInfo(uriStr, 0).sourceDir);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // An unknown package becomes an IOException, so the send ends as with any other
                // read failure.
                throw new IOException("no file or app " + uriStr, e);
            }
        }
        return new FileInputStream(file);
    }
}
