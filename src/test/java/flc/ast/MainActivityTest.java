package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.NestedLayoutBinding;
import app.ui.binding.NestedTextBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
        assertTrue(home.mDataBinding.rubbishText.isShown());
        assertTrue(activity.findViewById(R.id.tabHome).isSelected());

        activity.findViewById(R.id.tabTool).performClick();
        ToolFragment tool = (ToolFragment) page(activity, R.id.tabTool);
        assertTrue(tool.mDataBinding instanceof NestedLayoutBinding);
        assertTrue(tool.mDataBinding.stepLayout.isShown());
        assertFalse(home.mDataBinding.rubbishText.isShown());
        assertTrue(activity.findViewById(R.id.tabTool).isSelected());
        assertFalse(activity.findViewById(R.id.tabHome).isSelected());

        activity.findViewById(R.id.tabHome).performClick();
        assertTrue(home.mDataBinding.rubbishText.isShown());
        assertFalse(tool.mDataBinding.stepLayout.isShown());
    }
}
