/*
 * Drives the file transfer feature end to end under Robolectric, from the home tab into the
 * transfer hub and on to the send, scan and records screens. Each helper builds the next screen
 * from the Intent the previous screen started, after checking that Intent's target class, so the
 * tests follow the app's own navigation. The main test sends a picture and two contacts from one
 * activity and receives them in another over the loopback address. It then checks both record
 * stores and the records screen. The other tests cover a scan text that is not an address and the
 * send screen's select-all button.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.Result;
import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.ContactAdapter;

import flc.ast.activity.transfer.FileScanQrActivity;
import flc.ast.activity.transfer.FileTransferActivity;
import flc.ast.activity.transfer.RecordActivity;
import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.bean.SendBean;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.transfer.ContactsFragment;
import flc.ast.fragment.transfer.PictureFragment;
import flc.ast.manager.ReceiveRecordManager;
import flc.ast.manager.SendRecordManager;
import flc.ast.popup.SendShowQrPopup;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.FastClickUtil;

/**
 * The helpers advance the main looper by hand (idle, idleFor), so posted tasks, delayed tasks and
 * the tap guard's clock only move when a test asks them to.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /** The guard against double taps keeps its last tap across tests, whose clocks all start at the same time. */
    @Before
    public void resetTapGuard() throws ReflectiveOperationException {
        // The field is static, so setLong takes null as its target. Zero makes the first tap of
        // every test count as far enough from any earlier tap.
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    private static void grant() {
        // Granting camera, media and contacts permissions up front lets the screens pass their
        // runtime checks without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Returns the hub screen built from the Intent that the home tab's transfer entry started,
     * after asserting that the Intent targets FileTransferActivity.
     */
    private static FileTransferActivity openTransfer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tabHome));
        // The home fragment is looked up by the tag it was added under, the tab id as a string.
        home.mDataBinding.transferText.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FileTransferActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FileTransferActivity.class, intent).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the Intent it returns, so each started screen can be
        // checked only once. A second call for the same tap finds nothing and fails on
        // assertNotNull.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap after the screens' half-second guard against double taps. */
    private static void click(Activity activity, int id) {
        // Advancing the paused main looper by 600 ms moves the guard's clock past the gap it needs
        // and also runs any tasks due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(id).performClick();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 rounds. Each round advances the looper 100 ms and sleeps 20 ms of real
        // time so background threads can progress. That is up to 20 s of looper time and 4 s of
        // sleep before the final assert fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The scan screen as the hub opens it, on zxing-lite's scanner; the host has no camera, so a decoded
     * QR content is handed in where the scanner hands it on.
     */
    private static FileScanQrActivity openScan() {
        FileTransferActivity hub = openTransfer();
        click(hub, R.id.imageBottom);
        FileScanQrActivity scan = Robolectric.buildActivity(FileScanQrActivity.class, next(hub, FileScanQrActivity.class)).setup().get();
        // A non-null camera scan shows that the scanner was set up when the screen was created.
        assertNotNull(scan.getCameraScan());
        return scan;
    }

    @Test
    public void homeEntryOpensTheTransferHubWhoseEntriesOpenScanSendAndRecords() {
        grant();
        FileTransferActivity hub = openTransfer();

        // Each tap is checked with next right away, because next takes that one started Intent off
        // the queue.
        click(hub, R.id.imageBottom);
        next(hub, FileScanQrActivity.class);
        click(hub, R.id.imageEnd);
        next(hub, SendFileActivity.class);
        click(hub, R.id.btnTranslate);
        next(hub, RecordActivity.class);
    }

    @Test
    public void picturesPickedAreSentOverLoopbackAndBothRecordsAreShown() throws Exception {
        grant();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        // The file contents come from a fixed UTF-8 string, so the received copy can be compared
        // byte for byte.
        byte[] bytes = "a picture's bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(picture.toPath(), bytes);

        // send side: pick the picture on the first tab and send it
        FileTransferActivity hub = openTransfer();
        click(hub, R.id.imageEnd);
        ActivityController<SendFileActivity> sendScreen = Robolectric.buildActivity(SendFileActivity.class, next(hub, SendFileActivity.class)).setup();
        SendFileActivity send = sendScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing picked, confirm shows exactly one toast and stores no send record.
        click(send, R.id.conFirm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(new SendRecordManager().getCollectList().isEmpty());

        // the tabs have loaded (their loading dialogs are gone); a picture and two contacts are picked
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        PictureFragment pictures = (PictureFragment) SendFileActivity.getFragmentList(send).get(0);
        BaseQuickAdapter<SelectMediaEntity, ?> album = PictureFragment.getAlbumAdapter(pictures);
        // The album list is replaced with one entry for the written file. Tapping position 0
        // through the adapter's listener picks it; the View passed in is a throwaway.
        album.setList(List.of(new SelectMediaEntity(picture.getPath(), "photo.png", bytes.length)));
        album.getOnItemClickListener().onItemClick(album, new View(send), 0);
        ContactInfo contact = new ContactInfo();
        contact.setName("Ann");
        contact.setPhone("5550100");
        ContactAdapter contacts = ContactsFragment.getContactsAdapter(SendFileActivity.getContactsFragment(send));
        ContactInfo other = new ContactInfo();
        other.setName("Bob");
        other.setPhone("5550101");
        contacts.setList(List.of(contact, other));
        contacts.getOnItemClickListener().onItemClick(contacts, new View(send), 0);
        contacts.getOnItemClickListener().onItemClick(contacts, new View(send), 1);
        // One picture and two contacts give the count of 3.
        assertEquals("Picked 3 items", ((TextView) send.findViewById(R.id.textThree)).getText().toString());
        click(send, R.id.conFirm);

        // one record a type, newest first
        List<SendBean> sent = new SendRecordManager().getCollectList();
        // Three items make two records, one for pictures and one for contacts. The contacts
        // record, type 5, sits first because it was stored after the picture record, type 1.
        assertEquals(2, sent.size());
        assertEquals(5, sent.get(0).getType());
        assertEquals(1, sent.get(1).getType());
        assertEquals(picture.getPath(), sent.get(1).getBeans().get(0).getPath());

        // the QR popup shows this phone's address and redraws it when the network changes
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.id_7f0a0222);
        assertNotNull(qr.getDrawable());
        assertEquals("3 items", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_7f0a0435)).getText().toString());
        // Clearing the drawable and then broadcasting a connectivity change proves the popup
        // redraws the code. The drawable is non-null again only if the receiver ran during the
        // idle.
        qr.setImageDrawable(null);
        send.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(qr.getDrawable());

        // receive side: the decoded QR content is the sender's address; loopback stands for it
        FileScanQrActivity scan = openScan();
        scan.onScanResultCallback(new Result("127.0.0.1", null, null, null));
        // both sides open the records when done, and leave their screens
        waitFor(() -> scan.isFinishing() && send.isFinishing());
        next(send, RecordActivity.class);
        Intent records = next(scan, RecordActivity.class);
        sendScreen.destroy();

        List<SendBean> received = new ReceiveRecordManager().getCollectList();
        // The receive store mirrors the send store: contacts first, then the picture.
        assertEquals(2, received.size());
        // each contact arrives once
        assertEquals(2, received.get(0).getBeans().size());
        assertEquals("Ann", received.get(0).getBeans().get(0).getName());
        assertEquals("Bob", received.get(0).getBeans().get(1).getName());
        assertEquals("5550100", received.get(0).getBeans().get(0).getTell());
        // The received picture is a copy at a new path that keeps the original name and bytes.
        File copy = new File(received.get(1).getBeans().get(0).getPath());
        assertEquals("photo.png", copy.getName());
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));

        // records: sent ones first, the switch shows the received ones; a tap opens the file
        RecordActivity recordScreen = Robolectric.buildActivity(RecordActivity.class, records).setup().visible().get();
        RecyclerView list = recordScreen.findViewById(R.id.rvRecord);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(picture.getPath(), ((SendBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getBeans().get(0).getPath());
        ((android.view.ViewGroup) recordScreen.findViewById(R.id.transferPanel)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(copy.getPath(), ((SendBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getBeans().get(0).getPath());

        RecyclerView children = list.getChildAt(0).findViewById(R.id.rvChild);
        BaseQuickAdapter<?, ?> childAdapter = (BaseQuickAdapter<?, ?>) children.getAdapter();
        // Tapping the first file in the row's child list starts a chooser that wraps an
        // ACTION_VIEW Intent for the file.
        childAdapter.getOnItemClickListener().onItemClick(childAdapter, children, 0);
        Intent open = shadowOf(recordScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, open.getAction());
        Intent view = open.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("photo.png"));

        // the video tab has no record; on the contacts tab a tap copies the contact
        RecyclerView tabs = recordScreen.findViewById(R.id.rvTab);
        BaseQuickAdapter<?, ?> tabAdapter = (BaseQuickAdapter<?, ?>) tabs.getAdapter();
        // Tab position 1 has no records, so the list is hidden and the empty layout is shown.
        tabAdapter.getOnItemClickListener().onItemClick(tabAdapter, tabs, 1);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, recordScreen.findViewById(R.id.layoutEmpty).getVisibility());
        // Position 4 is the contacts tab. After the idle, the list's first row is rebuilt with the
        // contacts record.
        tabAdapter.getOnItemClickListener().onItemClick(tabAdapter, tabs, 4);
        shadowOf(Looper.getMainLooper()).idle();
        children = list.getChildAt(0).findViewById(R.id.rvChild);
        childAdapter = (BaseQuickAdapter<?, ?>) children.getAdapter();
        childAdapter.getOnItemClickListener().onItemClick(childAdapter, children, 0);
        ClipboardManager clipboard = recordScreen.getSystemService(ClipboardManager.class);
        // A tap copies the contact to the clipboard as name and phone in this exact format.
        assertEquals("Name: Ann  Phone: 5550100", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aDecodedTextThatIsNoAddressEndsInTheFailedReceive() throws Exception {
        grant();
        FileScanQrActivity scan = openScan();
        // what the sender's QR code holds when it has no address
        scan.onScanResultCallback(new Result("invalid_ip", null, null, null));

        // the text goes on as the sender's address: the receive dialog connects to it and fails
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReceiverProgressDialog);
        // The failure only shows in the log under this tag. The test then checks that it stored no
        // receive record and that the scan screen stays open.
        waitFor(() -> ShadowLog.getLogsForTag("TransferableReceive").stream().anyMatch(log -> log.msg.equals("receive from invalid_ip failed")));
        assertTrue(new ReceiveRecordManager().getCollectList().isEmpty());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void selectAllFollowsTheTabShown() throws Exception {
        grant();
        FileTransferActivity hub = openTransfer();
        click(hub, R.id.imageEnd);
        SendFileActivity send = Robolectric.buildActivity(SendFileActivity.class, next(hub, SendFileActivity.class)).setup().get();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        List<Fragment> pages = SendFileActivity.getFragmentList(send);
        // Two album entries with placeholder paths are enough for select-all to count, since
        // nothing is sent in this test.
        PictureFragment.getAlbumAdapter((PictureFragment) pages.get(0)).setList(List.of(
                new SelectMediaEntity("/a.png", "a.png", 1), new SelectMediaEntity("/b.png", "b.png", 2)));
        TextView selectAll = send.findViewById(R.id.textTwo);
        TextView count = send.findViewById(R.id.textThree);

        // Select-all picks every picture on the shown tab, giving a count of 2.
        click(send, R.id.textTwo);
        assertTrue(selectAll.isSelected());
        assertEquals("Picked 2 items", count.getText().toString());

        // the contacts tab keeps its own select-all state; the pictures stay picked
        RecyclerView tabs = send.findViewById(R.id.listView);
        BaseQuickAdapter<?, ?> tabAdapter = (BaseQuickAdapter<?, ?>) tabs.getAdapter();
        // Switching to the contacts tab shows page 4 and hides page 0. Select-all reflects that
        // tab, where nothing is picked, while the count keeps the two pictures.
        tabAdapter.getOnItemClickListener().onItemClick(tabAdapter, tabs, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(selectAll.isSelected());
        assertFalse(pages.get(4).isHidden());
        assertTrue(pages.get(0).isHidden());
        assertEquals("Picked 2 items", count.getText().toString());

        tabAdapter.getOnItemClickListener().onItemClick(tabAdapter, tabs, 0);
        // Back on the pictures tab, select-all shows as selected because every picture is still
        // picked.
        assertTrue(selectAll.isSelected());
        // A second tap unpicks all pictures. With nothing picked on any tab, the count falls back
        // to the tip string.
        click(send, R.id.textTwo);
        assertFalse(selectAll.isSelected());
        assertEquals(send.getString(R.string.select_count_tip), count.getText().toString());
    }
}
