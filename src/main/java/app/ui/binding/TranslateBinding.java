/*
 * Maps the translator's views in one pass through the data binding runtime, using an id-to-slot
 * table, and casts each slot into a field. The empty binding hooks come from its base.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * The translator's views: the title bar, the text, the target language, the
 * translate button and the translation.
 */
public class TranslateBinding extends ViewsBinding {
    /**
     * Each id maps to a slot index from 1 to 6; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.tvLanguage, 3);
        sViewsWithIds.put(R.id.btnLanguage, 4);
        sViewsWithIds.put(R.id.btnTranslate, 5);
        sViewsWithIds.put(R.id.tvResult, 6);
    }

    public final RelativeLayout titleBar;
    public final EditText etInput;
    public final TextView tvLanguage;
    public final ImageView btnLanguage;
    public final TextView btnTranslate;
    public final TextView tvResult;

    public TranslateBinding(View root) {
        // Seven slots: one beyond the highest index in the table, 6. A view id absent from the
        // layout leaves its slot null.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    /**
     * Casts each slot to its field type, so a view in the layout of a different type fails here at
     * construction.
     */
    private TranslateBinding(View root, Object[] bindings) {
        super(root);
        titleBar = (RelativeLayout) bindings[1];
        etInput = (EditText) bindings[2];
        tvLanguage = (TextView) bindings[3];
        btnLanguage = (ImageView) bindings[4];
        btnTranslate = (TextView) bindings[5];
        tvResult = (TextView) bindings[6];
        setRootTag(root);
    }
}
