/*
 * Switches four pages in one container: each tab click hides every fragment, shows or creates the
 * picked tab's page and marks only that tab selected. A page is created once and then found again
 * by a tag made from its tab id, so returning to a tab reuses its fragment.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.EditFragment;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolFragment;

/**
 * The launcher: hosts the tabs on a bottom bar and shows the page of the tab that is picked.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int[] TABS = {R.id.tabHome, R.id.tabEdit, R.id.tabFile, R.id.tabTool};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        showTab(R.id.tabHome);
    }

    @Override
    public void onClick(View v) {
        showTab(v.getId());
    }

    private void showTab(int tab) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        // The tag is the tab id as text, so each tab has at most one page in the manager.
        Fragment page = manager.findFragmentByTag(String.valueOf(tab));
        if (page == null) {
            transaction.add(R.id.mainContainer, newPage(tab), String.valueOf(tab));
        } else {
            transaction.show(page);
        }
        // commitNow applies the change before returning, so a quick second click already finds the
        // page by tag instead of adding a duplicate.
        transaction.commitNow();
        for (int other : TABS) {
            findViewById(other).setSelected(other == tab);
        }
    }

    private static Fragment newPage(int tab) {
        if (tab == R.id.tabTool) {
            return new ToolFragment();
        }
        if (tab == R.id.tabEdit) {
            return new EditFragment();
        }
        if (tab == R.id.tabFile) {
            return new FileFragment();
        }
        // Any id not matched above, tabHome included, gives the home page.
        return new HomeFragment();
    }
}
