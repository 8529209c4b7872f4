/*
 * One TextWatcher shared by four screens: kind picks the cast and the action, and only
 * afterTextChanged does any work. The typed text is trimmed first, so leading or trailing spaces
 * never change a search.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.InputPwdBinding;

import flc.ast.activity.file.InputPwdActivity;
import flc.ast.activity.file.PrivacySearchActivity;
import flc.ast.activity.file.QueryFileActivity;
import flc.ast.activity.file.SelFileActivity;

/**
 * Follows what is typed: on the password screen (2) it hides the error; on the vault search (3), the file
 * search (4) and the vault import (5) it filters the list by the text.
 */
public final class PwdTextWatcher implements TextWatcher {
    public final Object activity;
    public final int kind;

    public PwdTextWatcher(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        switch (kind) {
            // Any edit hides the password error; the text itself is not looked at.
            case 2:
                ((InputPwdBinding) ((InputPwdActivity) activity).mDataBinding).errorText.setVisibility(View.INVISIBLE);
                break;
            case 3:
                PrivacySearchActivity search = (PrivacySearchActivity) activity;
                // Each search kind replaces its adapter's list with that screen's filterByName
                // result for the trimmed text. For example, "  doc " filters by "doc".
                PrivacySearchActivity.getDocumentsAdapter(search).setList(PrivacySearchActivity.filterByName(search, text));
                break;
            case 4:
                QueryFileActivity query = (QueryFileActivity) activity;
                QueryFileActivity.getDocumentsAdapter(query).setList(QueryFileActivity.filterByName(query, text));
                break;
            // Kind 5 lands here, and so does any kind not listed above. In that case the activity
            // must be a SelFileActivity, or the cast throws ClassCastException.
            default:
                SelFileActivity select = (SelFileActivity) activity;
                SelFileActivity.getDocumentsAdapter(select).setList(SelFileActivity.filterByName(select, text));
                break;
        }
    }
}
