/*
 * Queries the phone data rows of the contacts provider, sorted by display name, and turns each row
 * into a ContactInfo. The list then goes to the contacts tab's adapter before the loading dialog
 * closes. A contact with several numbers gives one entry per number, since each phone row is read
 * on its own.
 */
package loader;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.blankj.utilcode.util.Utils;

import flc.ast.fragment.transfer.ContactsFragment;

import stark.common.basic.bean.ContactInfo;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Reads the phone numbers of the contacts, with their names, for the contacts tab.
 */
public final class ContactLoadCallback implements RxUtil.Callback<List<ContactInfo>> {
    public final ContactsFragment fragment;

    public ContactLoadCallback(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<ContactInfo>> emitter) {
        List<ContactInfo> list = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // Try-with-resources closes the cursor and skips the close when query returns null. The
        // null check in the loop then leaves the emitted list empty.
        try (Cursor cursor = Utils.getApp().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                ContactInfo info = new ContactInfo();
                // Column indexes follow the projection: 0 is the display name and 1 is the number.
                info.setName(cursor.getString(0));
                info.setPhone(cursor.getString(1));
                list.add(info);
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<ContactInfo> list) {
        ContactsFragment.getContactsAdapter(fragment).setList(list);
        fragment.dismissDialog();
    }
}
