package app.windowinsets;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.s_2;
import com.blankj.utilcode.util.t_2;
import com.blankj.utilcode.util.v_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.camera.kit.height.AltimeterStepListener;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity1;
import com.valtaza.file.transfer.base.BaseSendShowQrFragment;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.ve.audio.AudioPlayerActivity;
import com.valtaza.ve.audio.VideoExtractAudioActivity;

import flc.ast.activity.file.AudioManagerActivity;

import app.camera.binding.CameraBinding;
import app.ui.binding.BaseFrameListBinding;
import app.tools.ToolHandler;
import app.db.dao.TaggedDispatcher;
import preview.surface.impl.DelayedRunnable;

import accessibility.CallbackRelay;
import behavior.DismissListener;
import callback.ResultCallback;
import camera.CameraDeviceApi28;
import camera.CameraDeviceBase;
import defaults.DefaultValues;
import detector.FoundPattern;
import detector.PatternFinder;
import detector.PatternPoint;
import editor.EditorListener;
import extractor.PeekableInput;
import id3.Id3Decoder;
import input.InputContentSource;
import media.Metadata;
import menu.ActionModeWrapper;
import menu.MenuPopupHelper;
import menu.MenuPopupItem;
import menu.MenuPopupRunnable;
import menu.MenuPresenter;
import menu.MenuPresenterCallback;
import metadata.FrameFilter;
import picker.ItemClickListener;
import profile.DiagnosticsCallback;
import progress.ProgressCallback;
import reader.ReaderException;
import support.CallbackDelegate;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import text.TextViewHelper;
import util.BitMatrix;
import util.ByteReader;
import widget.ActivityRef;
import widget.MenuCallbackHolder;
import widget.MenuItemClickListener;
import widget.ToolbarMenuHolder;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * One listener for many unrelated callbacks. The constructor fixes kind and the runtime type of
 * target, and each callback casts target to the type it expects. Calling a callback that doesn't
 * match how the object was built throws ClassCastException.
 */
public final class DeleteConfirmListener implements s_2, AltimeterStepListener, OnConfirmListener, v_2, OnSelectListener, ItemClickListener, MenuItemClickListener, IReqRetCallback, MenuPresenter, CancelListener, FailureListener, SuccessListener, CallbackRelay, EditorListener, ProgressCallback, DiagnosticsCallback, ResultCallback {
	public final int kind;
	public Object target;
    public DeleteConfirmListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

	public DeleteConfirmListener(DelayedRunnable runnable) {
		kind = 1;
		this.target = new CopyOnWriteArrayList<>();
		new HashMap<>();
	}

	public static DeleteConfirmListener obtainCollectionItemInfo(
		int rowIndex,
		int rowSpan,
		int columnIndex,
		int columnSpan,
		boolean selected
	) {
		// The heading flag is always false; only selection comes from the caller. Tagged as kind
		// 7.
		return new DeleteConfirmListener(
			AccessibilityNodeInfo.CollectionItemInfo.obtain(
				rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
			7);
	}

	public DeleteConfirmListener(TextView view) {
		kind = 19;
		target = new TextViewHelper(view);
	}

	public boolean commitContent(
		CallbackDelegate inputConnection,
		int flags,
		Bundle opts
	) {
		// Bit 0 of flags asks for read permission on the content URI, which is requested before
		// the content is handed on; if that request fails, nothing is delivered and false is
		// returned.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
			&& (flags & 1) != 0) {
			try {
				((InputContentSource) inputConnection.target).requestPermission();
			} catch (Exception e) {
				Log.w(
					"InputConnectionCompat",
					"Can't insert content from IME; requestPermission() failed", e);
				return false;
			}
			final InputContentInfo inputContentInfo = (InputContentInfo) ((InputContentSource) inputConnection.target).unwrap();
			final Bundle newOpts;
			if (opts == null) {
				newOpts = new Bundle();
			} else {
				// Copies the caller's extras so adding the content info leaves their Bundle
				// unchanged.
				newOpts = new Bundle(opts);
			}
			newOpts.putParcelable(
				"androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
			opts = newOpts;
		}
		final ClipData clip = new ClipData(((InputContentSource) inputConnection.target).getDescription(),
			new ClipData.Item(
			((InputContentSource) inputConnection.target).getContentUri()));
		final CompatBuilder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			builder = new ToolHandler(clip, 2);
		} else {
			final ContentBuilderCompat compatBuilder = new ContentBuilderCompat(0);
			builder = compatBuilder;
			compatBuilder.clip = clip;
			compatBuilder.source = 2;
		}
		builder.setLinkUri(((InputContentSource) inputConnection.target).getLinkUri());
		builder.setExtras(opts);
		// True only when the receiver hands back null, meaning nothing was left unconsumed.
		return ViewCompat.performReceiveContent((ActivityRef) target,
			builder.build()) == null;
	}

	public DeleteConfirmListener(int kind) {
		this.kind = kind;
		// Kind 12 gets the ten-byte scratch reader that readId3Metadata needs. Kind 18 gets a
		// latch released by the first call to onCanceled, onFailure or onSuccess. Kind 20 leaves
		// target null.
		switch (kind) {
			case 12:
				target = new ByteReader(10);
				break;
			case 18:
				this.target =
				new CountDownLatch(1);
				break;
			case 20:
				break;
			default:
				target = DefaultValues.DEFAULT;
				break;
		}
	}

	/**
	 * Each run is taken as seven modules. Runs of 70 and 72 give 142 / 14 ≈ 10.1. A NaN run is
	 * ignored, and if both runs are NaN the result is NaN.
	 */
	public float estimateModuleSize(
		PatternPoint pattern,
		PatternPoint pattern2
	) {
		final int fromX = (int) pattern.x;
		final int fromY = (int) pattern.y;
		final int toX = (int) pattern2.x;
		final int toY = (int) pattern2.y;
		final float edgeDistance = measureExtendedEdge(fromX, fromY, toX, toY);
		final float edgeDistance2 = measureExtendedEdge(toX, toY, (int)pattern.x, fromY);
		if (Float.isNaN(edgeDistance)) {
			return edgeDistance2 / 7.0f;
		}
		if (Float.isNaN(edgeDistance2)) {
			return edgeDistance / 7.0f;
		}
		return (edgeDistance + edgeDistance2) / 14.0f;
	}

	public FoundPattern locateFinderPattern(
		final int estimateX,
		final float moduleSize,
		final float allowanceFactor,
		final int estimateY
	)
		throws ReaderException {
		// The window reaches allowance pixels each way from the estimate, clamped to the image.
		// Module 4 with factor 5 gives allowance 20, so estimateX 10 yields left 0 and width 30.
		final int allowance = (int) (allowanceFactor * moduleSize);
		final int left = Math.max(0, estimateX - allowance);
		final int width = Math.min(((BitMatrix)target).width - 1, estimateX + allowance) - left;
		// A window narrower than three modules cannot hold the pattern.
		if (width < 3.0f * moduleSize) {
			throw ReaderException.notFound;
		}
		final int top = Math.max(0, estimateY - allowance);
		final int height = Math.min(((BitMatrix)target).height - 1, estimateY + allowance) - top;
		if (height < 3.0f * moduleSize) {
			throw ReaderException.notFound;
		}
		final PatternFinder finder = new PatternFinder(
            (BitMatrix) target, left, top, width, height, moduleSize);
		final int startX = finder.startX;
		final int maxX = startX + finder.width;
		final int finderHeight = finder.height;
		final int middleY = finderHeight / 2 + finder.startY;
		final int[] stateCount = new int[3];
		for (int i = 0; i < finderHeight; ++i) {
			// search rows alternately below and above the middle
			final int y = middleY + ((((i & 0x1) == 0x0) ? ((i + 1) / 2) : (-((i + 1) / 2))));
			stateCount[0] = 0;
			stateCount[1] = 0;
			stateCount[2] = 0;
			int x;
			for (x = startX; x < maxX && !finder.image.get(x, y); ++x) {}
			int state;
			for (state = 0; x < maxX; ++x) {
				if (finder.image.get(x, y)) {
					if (state == 1) {
						++stateCount[1];
					} else if (state == 2) {
						if (finder.matchesRatio(stateCount)) {
							final FoundPattern confirmed = finder.handleCandidate(y, x, stateCount);
							if (confirmed != null) {
								return confirmed;
							}
						}
						// After a rejected candidate, the last run becomes the first, so a pattern
						// overlapping it further right can still match.
						stateCount[0] = stateCount[2];
						stateCount[1] = 1;
						stateCount[2] = 0;
						state = 1;
					} else {
						stateCount[++state]++;
					}
				} else {
					if (state == 1) {
						++state;
					}
					++stateCount[state];
				}
			}
			// A candidate that ends at the window's right edge is checked here, once the row ends.
			if (finder.matchesRatio(stateCount)) {
				final FoundPattern confirmed = finder.handleCandidate(y, maxX, stateCount);
				if (confirmed != null) {
					return confirmed;
				}
			}
		}
		// With no confirmed match, falls back to the first candidate the finder kept; only an
		// empty list throws.
		final ArrayList candidates = finder.candidates;
		if (!candidates.isEmpty()) {
			return (FoundPattern) candidates.get(0);
		}
		throw ReaderException.notFound;
	}


	@Override
	public void onCompressedProfile() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void onResultReceived(int code, Serializable data) {
		String s;
		switch (code) {
			case 1:
				s = "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				s = "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				s = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				s = "RESULT_NOT_WRITABLE";
				break;
			case 5:
				s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				s = "RESULT_IO_EXCEPTION";
				break;
			case 8:
				s = "RESULT_PARSE_EXCEPTION";
				break;
			case 10:
				s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
			default:
				s = "";
				break;
		}
		// Codes 6, 7 and 8 cast data to Throwable, so they must carry a Throwable or null.
		// Unlisted codes log an empty message. The code is forwarded in every case.
		if (code != 6 && code != 7 && code != 8) {
			Log.d("ProfileInstaller", s);
		} else {
			Log.e("ProfileInstaller", s, (Throwable) data);
		}
		((ProfileInstallReceiver) this.target).setResultCode(code);
	}

	@Override
	public void onItemEntered(ActionModeWrapper actionModeWrapper, MenuPresenterCallback menuPresenterCallback) {
		MenuPopupHelper menuPopupHelper =
				(MenuPopupHelper) this.target;
        Handler handler = menuPopupHelper.handler;
		// Clears all pending callbacks first, so only the most recently entered item has a
		// runnable waiting.
		handler.removeCallbacksAndMessages(null);
		ArrayList popups = menuPopupHelper.popups;
		int size = popups.size();
		for (int i = 0; i < size; i++) {
			if (actionModeWrapper == ((MenuPopupItem) popups.get(i)).menu) {
				int nextIndex = i + 1;
				MenuPopupItem menuPopupItem =
						nextIndex < popups.size() ? (MenuPopupItem) popups.get(nextIndex) : null;
				MenuPopupRunnable menuPopupRunnable =
						new MenuPopupRunnable(
								this,
								menuPopupItem,
								menuPresenterCallback,
								actionModeWrapper);
				// Uses the menu as the token, so onItemExited can cancel the runnable within the
				// 200 ms delay.
				handler.postAtTime(menuPopupRunnable, actionModeWrapper, SystemClock.uptimeMillis() + 200);
				return;
			}
		}
	}

	@Override
	public void onItemExited(ActionModeWrapper actionModeWrapper, MenuPresenterCallback menuPresenterCallback) {
		MenuPopupHelper menuPopupHelper =
				(MenuPopupHelper) this.target;
        Handler handler = menuPopupHelper.handler;
		handler.removeCallbacksAndMessages(actionModeWrapper);
	}

	/**
	 * Axes are swapped for steep lines so that x advances one pixel per step. The state advances
	 * on a white pixel in state 0, a black pixel in state 1 and a white pixel in state 2; the
	 * third change returns the distance walked. Ending in state 2 returns the length to one step
	 * past the end; any other ending returns NaN.
	 */
	public float measureEdgeDistance(
		int fromX,
		int fromY,
		int toX,
		int toY
	) {
		final boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
		int startX;
		int startY;
		int endX;
		int endY;
		if (steep) {
			startX = fromY;
			startY = fromX;
			endX = toY;
			endY = toX;
		} else {
			startX = fromX;
			startY = fromY;
			endX = toX;
			endY = toY;
		}
		final int dx = Math.abs(endX - startX);
		final int deltaY = endY - startY;
		final int dy = Math.abs(deltaY);
		int error = -dx / 2;
		final int xStep = startX < endX ? 1 : -1;
		final int yStep = startY < endY ? 1 : -1;
		final int xLimit = endX + xStep;
		int x = startX;
		int y = startY;
		// Bresenham walk counting color transitions along the line
		int state = 0;
		while (x != xLimit) {
			final int realX = steep ? y : x;
			final int realY = steep ? x : y;
			if ((state == 1) == ((BitMatrix) target).get(realX, realY)) {
				if (state == 2) {
					final int diffX = x - startX;
					final int diffY = y - startY;
					return (float) Math.sqrt(diffY * diffY + diffX * diffX);
				}
				state++;
			}
			error += dy;
			if (error > 0) {
				if (y == endY) {
					break;
				}
				y += yStep;
				error -= dx;
			}
			x += xStep;
		}
		if (state != 2) {
			return Float.NaN;
		}
		final int diffX = xLimit - startX;
		return (float) Math.sqrt(deltaY * deltaY + diffX * diffX);
	}

	/**
	 * Adds the run measured the opposite way, toward the mirror of the target point. A mirror
	 * point outside the image is moved onto the edge, and the other axis is scaled by the same
	 * ratio: fromX 5 and toX 20 mirror to -10, which gives scale 5/15 and x 0. One is subtracted
	 * because both runs count the start pixel.
	 */
	public float measureExtendedEdge(
		final int fromX,
		final int fromY,
		final int toX,
		final int toY
	) {
		final float edgeDistance = measureEdgeDistance(fromX, fromY, toX, toY);
		int otherToX = fromX - (toX - fromX);
		final BitMatrix bitMatrix = (BitMatrix) target;
		int otherToY = 0;
		float scaleX;
		if (otherToX < 0) {
			scaleX = (float) fromX / (fromX - otherToX);
			otherToX = 0;
		} else {
			final int width = bitMatrix.width;
			if (otherToX >= width) {
				scaleX = (float) (width - 1 - fromX) / (otherToX - fromX);
				otherToX = width - 1;
			} else {
				scaleX = 1.0f;
			}
		}
		final float startY = fromY;
		final int projectedY = (int) (startY - (toY - fromY) * scaleX);
		float scaleY;
		if (projectedY < 0) {
			scaleY = startY / (fromY - projectedY);
		} else {
			final int height = bitMatrix.height;
			if (projectedY >= height) {
				scaleY = (float) (height - 1 - fromY) / (projectedY - fromY);
				otherToY = height - 1;
			} else {
				otherToY = projectedY;
				scaleY = 1.0f;
			}
		}
		return measureEdgeDistance(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + edgeDistance - 1.0f;
	}

	@Override
	public void onCanceled() {
		((CountDownLatch)target).countDown();
	}

	@Override
	public void onFailure(Exception ex) {
		((CountDownLatch)target).countDown();
	}

	@Override
	public void onMenuModeChange(ActionModeWrapper actionModeWrapper) {
		CallbackDelegate delegate = ((ActionMenuView) this.target).v;
		if (delegate != null) {
			delegate.onMenuModeChange(actionModeWrapper);
		}
	}

	public Metadata readId3Metadata(
		final PeekableInput input,
		final FrameFilter frameFilter
	)
		throws IOException
	{
		// Ten bytes is exactly one ID3v2 header.
		final ByteReader scratch = (ByteReader) this.target;
		Metadata metadata = null;
		int peekedBytes = 0;
		// Only the first tag in a run of back-to-back tags is decoded; later tags are skipped. An
		// EOF while peeking, or a header without the magic, ends the scan.
		while (true) {
			try {
				input.peekFully(scratch.data, 0, 10, false);
			}
			catch (EOFException ex) {
				break;
			}
			scratch.setPosition(0);
			// "ID3" header magic
			if (scratch.readUnsignedInt24() != 4801587) {
				break;
			}
			scratch.skipBytes(3);
			// The size is synchsafe (seven bits per byte) and excludes the ten-byte header.
			final int size = scratch.readSynchSafeInt();
			final int tagLength = size + 10;
			if (metadata == null) {
				final byte[] array = new byte[tagLength];
				System.arraycopy(scratch.data, 0, array, 0, 10);
				input.peekFully(array, 10, size, false);
				metadata = new Id3Decoder(frameFilter).decode(tagLength, array);
			} else {
				input.advancePeekPosition(size, false);
			}
			peekedBytes += tagLength;
		}
		// Only the peek position moves. Tags of 100 and 50 bytes leave it at 220.
		input.peekPosition = 0;
		input.advancePeekPosition(peekedBytes, false);
		return metadata;
	}

	@Override
	public void onProgress(int i) {
		VideoExtractAudioActivity activity = (VideoExtractAudioActivity) ((TaggedDispatcher) this.target).target;
		activity.showDialog(activity.getString(2131887070, i + "%"));
	}

	@Override
	public void onSuccess(Object o) {
		((CountDownLatch) this.target).countDown();
	}

	@Override
	public boolean onMenuItemSelected(ActionModeWrapper actionModeWrapper, MenuItem menuItem) {
		ToolbarMenuHolder menuHolder = ((ActionMenuView) this.target).A;
		if (menuHolder != null) {
			Toolbar toolbar = (Toolbar) ((CallbackDelegate) menuHolder).target;
			Iterator iterator = ((CopyOnWriteArrayList) toolbar.G.b).iterator();
			if (iterator.hasNext()) {
				iterator.next().getClass();
				throw new ClassCastException();
			}
			MenuCallbackHolder callbackHolder = toolbar.I;
			boolean handled = false;
			if (callbackHolder != null) {
				handled = ((androidx.appcompat.app.v_2) callbackHolder).a.b.a.onMenuItemSelected(0, menuItem);
			}
			if (handled) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onResult(boolean success, String message, Object o) {
		AppSwitchBean bean = (AppSwitchBean) o;
		String key = AppSwitchApi.getKey("getFreeNumUseSwitch");
		boolean enabled = true;
		// A fresh response is cached and used. Without one, any cached copy decides, and with
		// neither the switch counts as enabled.
		if (bean != null) {
			h_2.f0(key, com.blankj.utilcode.util.k_2.d(bean));
			enabled = bean.value != 0;
		} else {
			String cached = h_2.J(key);
			if (!TextUtils.isEmpty(cached)) {
				enabled = ((AppSwitchBean) com.blankj.utilcode.util.k_2.a(cached, AppSwitchBean.class)).value != 0;
			}
		}
		IReqRetCallback callback = (IReqRetCallback) this.target;
		if (callback != null) {
			callback.onResult(success, message, enabled);
		}
	}

	@Override
	public void onSelect(
		final int n,
		final String s
	) {
		((TextView)this.target).setText(s);
	}


	@Override
	public boolean perform(View view) {
		SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
		if (swipeDismissBehavior.r(view)) {
			boolean towardsStart = false;
			boolean isRtl = ViewCompatApi.getLayoutDirection(view) == 1;
			int direction = swipeDismissBehavior.d;
			// Direction 0 in RTL or direction 1 in LTR slides the view left by its width; every
			// other case slides it right.
			if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
				towardsStart = true;
			}
			view.offsetLeftAndRight(towardsStart ? -view.getWidth() : view.getWidth());
			view.setAlpha(0.0f);
			DismissListener dismissListener = swipeDismissBehavior.b;
			if (dismissListener != null) {
				dismissListener.onDismiss(view);
			}
			return true;
		}
		return false;
	}

	@Override
	public void onConfirm() {
		switch (this.kind) {
			case 4:
				((com.king.zxing.g_2) ((BaseReceiveScanQrActivity1) this.target).getCameraScan()).i = true;
				break;
			default:
				AudioManagerActivity activity = (AudioManagerActivity) this.target;
				// Each selected item is deleted through the content resolver and removed from the
				// list. The i-- afterwards keeps the index on the item that shifted into the freed
				// slot.
				for (int i = 0; i < AudioManagerActivity.getAudioManageAdapter(activity).getData().size(); i++) {
					if (((AudioBean) AudioManagerActivity.getAudioManageAdapter(activity).getData().get(i)).isSelected()) {
						activity.mContext.getContentResolver().delete(h_2.n(new File(((AudioBean) AudioManagerActivity.getAudioManageAdapter(activity).getData().get(i)).getPath())), null, null);
						AudioManagerActivity.getAudioManageAdapter(activity).removeAt(i);
						i--;
					}
				}
				AudioManagerActivity.resetTotalIndex(activity);
				if (AudioManagerActivity.getAudioManageAdapter(activity).getData().size() == 0) {
					((BaseFrameListBinding) activity.mDataBinding).imageThree.setVisibility(View.VISIBLE);
					((BaseFrameListBinding) activity.mDataBinding).listView.setVisibility(8);
					((BaseFrameListBinding) activity.mDataBinding).layoutOne.setVisibility(8);
					AudioManagerActivity.enableClickEdit(activity);
				}
				break;
		}
	}

	@Override
	public void onFailure() {
		TaggedDispatcher dispatcher = (TaggedDispatcher) this.target;
		((VideoExtractAudioActivity) dispatcher.target).dismissDialog();
		com.blankj.utilcode.util.U_2.d(TextUtils.isEmpty(null) ? ((VideoExtractAudioActivity) dispatcher.target).getString(2131887062) : null);
	}

	@Override
	public void onSuccess(String s) {
		TaggedDispatcher dispatcher = (TaggedDispatcher) this.target;
		// With hasReqRet, the player starts for a result with request code 1 and this activity
		// stays open; otherwise the player starts and this activity finishes.
		if (((VideoExtractAudioActivity) dispatcher.target).hasReqRet) {
			AudioPlayerActivity.startForRet((VideoExtractAudioActivity) dispatcher.target, s, 1);
		} else {
			AudioPlayerActivity.start((VideoExtractAudioActivity) dispatcher.target, s);
			((VideoExtractAudioActivity) dispatcher.target).finish();
		}
	}

	public DeleteConfirmListener(t_2 request, UtilsTransActivity utilsTransActivity) {
		kind = 2;
		this.target = utilsTransActivity;
    }

	public DeleteConfirmListener(CameraDevice device, Handler handler) {
		kind = 25;
		// From API 28 the device must be non-null; earlier versions wrap the handler in a kind 8
		// TaggedDispatcher.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			target = new CameraDeviceApi28(Objects.requireNonNull(device), null);
		} else {
			target = new CameraDeviceBase(device, new TaggedDispatcher(handler, 8));
		}
	}

	public DeleteConfirmListener(Context context, androidx.recyclerview.widget.I_2 gestureListener) {
		kind = 0;
		target = new GestureDetector(context, gestureListener, null);
	}

	public void updateStepIcon(AltimeterStep altimeterStep) {
		AltimeterDefActivity altimeterDefActivity = (AltimeterDefActivity) this.target;
		int i = 2131231449;
		if (altimeterStep == AltimeterStep.GROUND) {
			((CameraBinding) altimeterDefActivity.mDataBinding).secondIcon
				.setImageResource(i);
			return;
		}
		i = 2131231447;
		if (altimeterStep == AltimeterStep.BOTTOM) {
			((CameraBinding) altimeterDefActivity.mDataBinding).secondIcon
				.setImageResource(i);
		} else {
			if (altimeterStep == AltimeterStep.TOP) {
				((CameraBinding) altimeterDefActivity.mDataBinding).secondIcon
					.setImageResource(2131231448);
			}
		}
	}

	@Override
	public void callback(
		boolean allGranted,
		List granted,
		List deniedForever,
		List denied
	) {
		BaseSendShowQrFragment fragment = (BaseSendShowQrFragment)target;
		if (allGranted) {
			fragment.initAfterGetPermission();
		} else {
			com.blankj.utilcode.util.U_2.c(2131886885);
			fragment.getActivity().finish();
		}
	}

	@Override
	public void onItemClick(
		final int position,
		final Object o)
	{
		SelectMediaEntity selectMediaEntity = (SelectMediaEntity)o;
		((PictureSelectActivity)((SelectPhotoFragment)this.target).getActivity()).goPreview(2, position);
	}

	public void s(boolean proceed) {
		Activity activity = (UtilsTransActivity) this.target;
		// Declining finishes the activity; accepting requests the stored permissions with request
		// code 1.
		if (!proceed) {
			activity.finish();
			return;
		}
		activity.requestPermissions(
			(String[]) com.blankj.utilcode.util.w_2.k.g.toArray(new String[0]),
			1);
	}
}
