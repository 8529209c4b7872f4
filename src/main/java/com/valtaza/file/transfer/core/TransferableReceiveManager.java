/*
 * Runs the receiving half of a transfer on a worker thread. connectSender opens a socket to the
 * sender's port, and receive reads the count and then each item by its type tag, writing file
 * bytes under the receive folder and building contact lists. Each result and each progress count
 * reaches the listener through a main-thread Handler, so listener calls never run on the socket
 * thread. The single instance holds one listener, and post checks it at delivery time.
 */
package com.valtaza.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

/**
 * The receiving side: connects to the sender whose address the QR code carried, reads what
 * {@link TransferableSendManager} writes, saves the files under the app's "receive" folder and
 * tells the listener on the main thread.
 */
public class TransferableReceiveManager {
    private static final String TAG = "TransferableReceive";
    private static TransferableReceiveManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IReceiveListener listener;

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int totalCount);

        void onReceivedTransferable(Transferable transferable);

        void onCompleteCount(int maxCount, int currentPos);
    }

    public static synchronized TransferableReceiveManager getInstance() {
        if (instance == null) {
            instance = new TransferableReceiveManager();
        }
        return instance;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    public void connectSender(String serverIp) {
        new Thread(() -> {
            try (Socket socket = new Socket()) {
                // Gives up after 10 seconds if the sender does not accept. That failure, like any
                // read error, is only logged, and the listener hears nothing.
                socket.connect(new InetSocketAddress(serverIp, TransferableSendManager.PORT), 10000);
                receive(new DataInputStream(new BufferedInputStream(socket.getInputStream())));
            } catch (IOException e) {
                Log.e(TAG, "receive from " + serverIp + " failed", e);
            }
        }, "transfer-receive").start();
    }

    private void receive(DataInputStream in) throws IOException {
        // The count comes first, and the listener is told it before any item is read.
        int total = in.readInt();
        post(() -> listener.onGetTotalReceiveCount(total));
        File dir = new File(Utils.getApp().getExternalFilesDir(null), "receive");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        byte[] buffer = new byte[8192];
        for (int i = 0; i < total; i++) {
            Transferable transferable;
            // The type arrives as the enum's name and must match a TransferableType name exactly,
            // or valueOf throws.
            if (TransferableType.valueOf(in.readUTF()) == TransferableType.FILE) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileName(in.readUTF());
                fileInfo.setFileType(FileType.valueOf(in.readUTF()));
                // The size is read but not used to find where the file ends; the chunk lengths
                // below decide that.
                fileInfo.setSize(in.readLong());
                String name = fileInfo.getFileName();
                // An app is sent under its app name; it is saved as an apk so that it can be installed.
                if (fileInfo.getFileType() == FileType.APK && !name.endsWith(".apk")) {
                    name += ".apk";
                }
                // Folder parts are stripped and an earlier file of the same name is not
                // overwritten.
                File file = freeFile(dir, name);
                try (OutputStream out = new FileOutputStream(file)) {
                    int length;
                    // Each chunk is an int length followed by that many bytes. A length of zero or
                    // below ends this file, matching the sender's closing writeInt(0).
                    while ((length = in.readInt()) > 0) {
                        // The buffer only grows: a chunk over 8192 bytes replaces it with one of
                        // that size, which later files reuse.
                        if (buffer.length < length) {
                            buffer = new byte[length];
                        }
                        // readFully waits for the whole chunk, since a single read may return
                        // fewer bytes; an early end of stream throws EOFException.
                        in.readFully(buffer, 0, length);
                        out.write(buffer, 0, length);
                    }
                }
                // The uri points at the saved copy, not at the sender's location.
                fileInfo.setUriStr(Uri.fromFile(file).toString());
                transferable = fileInfo;
            } else {
                // Contacts are a count followed by name and phone pairs, in the order the sender
                // wrote them.
                int count = in.readInt();
                List<ContactInfo> contacts = new ArrayList<>();
                for (int j = 0; j < count; j++) {
                    ContactInfo contact = new ContactInfo();
                    contact.setName(in.readUTF());
                    contact.setPhone(in.readUTF());
                    contacts.add(contact);
                }
                transferable = new TfContactInfo(contacts);
            }
            // The value is 1-based, so the last item reports current == total. The lambda needs
            // this effectively final copy because it cannot capture i.
            int current = i + 1;
            post(() -> {
                listener.onReceivedTransferable(transferable);
                listener.onCompleteCount(total, current);
            });
        }
    }

    /**
     * The sent name without any folder part; a number is added when that name is taken.
     */
    private static File freeFile(File dir, String name) {
        // getName keeps only the part after the last separator, so a sent name such as a/b.jpg is
        // saved as b.jpg inside dir. An empty name becomes "file".
        name = new File(name.isEmpty() ? "file" : name).getName();
        File file = new File(dir, name);
        int dot = name.lastIndexOf('.');
        // A dot at index 0 does not start an extension, so .nomedia stays whole and is numbered as
        // .nomedia(1).
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        // Tries name(1), name(2) and so on until one is free: if photo.jpg and photo(1).jpg exist,
        // the result is photo(2).jpg.
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, base + "(" + n + ")" + ext);
        }
        return file;
    }

    private void post(Runnable runnable) {
        mainHandler.post(() -> {
            // The check runs on the main thread when the task executes, so a listener set to null
            // in the meantime is skipped.
            if (listener != null) {
                runnable.run();
            }
        });
    }
}
