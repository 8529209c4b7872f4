/*
 * Routes clicks from many screens through a single View.OnClickListener class. Each instance pairs
 * a target object with an integer id. onClick switches on that id, casts the target to the type
 * that id expects, and calls that type's static click handler with the clicked view. Whoever
 * creates the listener must pass a target whose runtime type matches the id, because nothing
 * checks the pair until the click happens. Ids 0 to 19 each have their own case, and every other
 * value takes the default branch.
 */
package app.click;

import android.view.View;

import com.blankj.utilcode.util.s_2;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CaptureFragment;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;
import com.valtaza.camera.kit.angle.AngleMeasureActivity;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;
import com.valtaza.ve.compress.CompressOperationFragment;
import com.valtaza.ve.cut.CutOperationFragment;
import com.valtaza.ve.filter.FilterOperationFragment;
import com.valtaza.ve.format.FmtConvertOperationFragment;
import com.valtaza.ve.merge.MergeOperationFragment;
import com.valtaza.ve.reverse.ReverseOperationFragment;
import com.valtaza.ve.rotate.RotateOperationFragment;
import com.valtaza.ve.speed.SpeedOperationFragment;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

public final class ClickDispatcher implements View.OnClickListener {

  /**
   * The object handed to the click handler. Its runtime type must match the class selected by
   * clickId, or the cast in onClick throws ClassCastException.
   */
  public final Object target;
  public final int clickId;

  /**
   * Only stores the pair. The object is not checked against the id here, so a mismatch shows up
   * only on the first click.
   */
  public ClickDispatcher(Object obj, int id) {
    this.clickId = id;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    // Each case makes exactly one handler call and returns, so no case falls through into the
    // next.
    switch (this.clickId) {
      case 0:
        RotateOperationFragment.handleClick((RotateOperationFragment) this.target, view);
        return;
      case 1:
        SpeedOperationFragment.handleClick((SpeedOperationFragment) this.target, view);
        return;
      case 2:
        // Here the target is an AeExportInfo value rather than an instance of the class that
        // declares the handler.
        AeExportedFragment.deleteExportOnClick((AeExportInfo) this.target, view);
        return;
      case 3:
        AeSearchActivity.goBackOnClick((AeSearchActivity) this.target, view);
        return;
      case 4:
        AngleMeasureActivity.handleClick((AngleMeasureActivity) this.target, view);
        return;
      case 5:
        CameraFilterFragment.handleClick((CameraFilterFragment) this.target, view);
        return;
      case 6:
        BaseLoadMoreModule.b((BaseLoadMoreModule) this.target, view);
        return;
      case 7:
        DefAboutActivity.handleClick((DefAboutActivity) this.target, view);
        return;
      case 8:
        CaptureActivity.a((CaptureActivity) this.target, view);
        return;
      case 9:
        CaptureFragment.d((CaptureFragment) this.target, view);
        return;
      case 10:
        MergeOperationFragment.handleClick((MergeOperationFragment) this.target, view);
        return;
      case 11:
        ExtractAudioOperationFragment.handleClick((ExtractAudioOperationFragment) this.target, view);
        return;
      case 12:
        CompressOperationFragment.handleClick((CompressOperationFragment) this.target, view);
        return;
      case 13:
        BaseNoModelWebViewActivity.handleClick((BaseNoModelWebViewActivity) this.target, view);
        return;
      case 14:
        DefExitAppDialog.handleClick((DefExitAppDialog) this.target, view);
        return;
      case 15:
        StkMinorProtector.handleClick((StkMinorProtector) this.target, view);
        return;
      case 16:
        // The target is cast to s_2, while the static handler belongs to StkPermissionHelper.
        StkPermissionHelper.handleClick((s_2) this.target, view);
        return;
      case 17:
        CutOperationFragment.handleClick((CutOperationFragment) this.target, view);
        return;
      case 18:
        FilterOperationFragment.handleClick((FilterOperationFragment) this.target, view);
        return;
      case 19:
        FmtConvertOperationFragment.handleClick((FmtConvertOperationFragment) this.target, view);
        return;
      // Any id without its own case lands here, including negative values and values above 19, so
      // the target must then be a ReverseOperationFragment.
      default:
        ReverseOperationFragment.handleClick((ReverseOperationFragment) this.target, view);
        return;
    }
  }
}
