/*
 * Binds ContactInfo items to a row with an initial letter, the full name, the phone number and a
 * selection icon; convert forwards to bindContact.
 */
package app.adapter;

import app.ui.binding.BaseImageTextsBinding;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.bean.ContactInfo;

public final class ContactAdapter extends BaseDBRVAdapter<ContactInfo, BaseImageTextsBinding> {
    public ContactAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    @Override
    public final void convert(BaseDataBindingHolder<BaseImageTextsBinding> holder, ContactInfo item) {
        bindContact(holder, (ContactInfo) item);
    }

    public final void bindContact(BaseDataBindingHolder holder, ContactInfo item) {
        super.convert(holder, item);
        BaseImageTextsBinding binding = (BaseImageTextsBinding) holder.getDataBinding();
        // A null or empty name falls back to two placeholder strings, one in each text slot, so
        // substring is never called on an empty name.
        if (!TextUtils.isEmpty(item.getName())) {
            // The first character becomes the avatar letter, so a name starting with M shows M.
            // The phone number is set whichever branch runs.
            binding.textTwo.setText(item.getName().substring(0, 1));
            binding.textThree.setText(item.getName());
        } else {
            binding.textTwo.setText(R.string.bd_empty_name);
            binding.textThree.setText(R.string.bd_empty_number);
        }
        binding.iconImage.setSelected(item.isSelected());
        binding.textOne.setText(item.getPhone());
    }
}
