/*
 * Checks that MainActivity opens on the home page and that its tab bar switches pages, finding
 * each page fragment by a tag equal to its tab id written as a string. The tabs are clicked from
 * last to first, so every page has been created by the time the loop ends on home, and the tool
 * page can still be inspected afterwards.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.NestedLayoutBinding;
import app.ui.binding.NestedTextBinding;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Paired by index with PAGES: the fragment found under TABS[i] must be an instance of
     * PAGES[i].
     */
    private static final int[] TABS = {R.id.tabHome, R.id.tabEdit, R.id.tabFile, R.id.tabTool};
    private static final Class<?>[] PAGES = {HomeFragment.class, EditFragment.class, FileFragment.class, ToolFragment.class};

    private static Fragment page(MainActivity activity, int tab) {
        return activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(tab));
    }

    @Test
    public void startsOnHomeAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        HomeFragment home = (HomeFragment) page(activity, R.id.tabHome);
        // the page is bound through the app's mapper to the tree's binding, whose views carry pinned ids
        assertTrue(home.mDataBinding instanceof NestedTextBinding);
        assertEquals(0x7f0a01ca, home.mDataBinding.sizeText.getId());
        assertTrue(home.mDataBinding.sizeText.getText().toString().endsWith("B"));

        // After each click exactly one tab is selected and only its page is shown; a page not
        // created yet comes back null and counts as hidden.
        for (int i = TABS.length - 1; i >= 0; i--) {
            activity.findViewById(TABS[i]).performClick();
            for (int j = 0; j < TABS.length; j++) {
                Fragment other = page(activity, TABS[j]);
                assertEquals(i == j, activity.findViewById(TABS[j]).isSelected());
                assertEquals(i == j, other != null && other.getView().isShown());
            }
            assertTrue(PAGES[i].isInstance(page(activity, TABS[i])));
        }
        assertTrue(((ToolFragment) page(activity, R.id.tabTool)).mDataBinding instanceof NestedLayoutBinding);
    }
}
