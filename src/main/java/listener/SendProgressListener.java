package listener;

/**
 * Who is told when the send progress dialog finishes: the QR popup that started the send.
 */
public interface SendProgressListener {
}
