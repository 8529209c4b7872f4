package callback;

import android.view.View;

import app.ui.binding.InputFormBase;

import flc.ast.popup.AddFolderPopup;

/**
 * The confirm button of AddFolderPopup (kind 0): closes it and hands the typed name to its listener.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final AddFolderPopup popup;
    public final InputFormBase binding;

    public PopupClickListener(int kind, AddFolderPopup popup, InputFormBase binding) {
        this.kind = kind;
        this.popup = popup;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        if (popup.listener != null) {
            popup.listener.onConfirm(binding.etInput.getText().toString().trim());
        }
    }
}
