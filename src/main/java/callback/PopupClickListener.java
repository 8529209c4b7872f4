package callback;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.InputFormBase;

import com.lxj.xpopup.core.BasePopupView;

import flc.ast.popup.AddFolderPopup;

/**
 * The confirm button of a name popup, chosen by kind: AddFolderPopup (0) closes and hands the typed name to
 * its listener; RenamePopup (1), which keeps no listener, closes.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final BasePopupView popup;
    public final ViewDataBinding binding;

    public PopupClickListener(int kind, BasePopupView popup, ViewDataBinding binding) {
        this.kind = kind;
        this.popup = popup;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before reading the input.
        popup.dismiss();
        // Any kind other than 0 only dismisses; the casts hold only for an AddFolderPopup whose
        // binding is an InputFormBase.
        if (kind == 0 && ((AddFolderPopup) popup).listener != null) {
            ((AddFolderPopup) popup).listener.onConfirm(((InputFormBase) binding).etInput.getText().toString().trim());
        }
    }
}
