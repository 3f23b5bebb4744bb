/*
 * Routes clicks from many unrelated views through one listener class: kind picks a branch of
 * onClick, and payload holds the object that branch casts and acts on, so each kind must be paired
 * with a payload of the matching type or the cast throws ClassCastException. Branches work on a
 * DrawerLayout, dialog button messages, a Toolbar action view, menu item actions, a dialog's
 * outside-touch cancel, a four-point selection, sticker placement, a filter list and several
 * tasks. Typed constructors fix the kind for some payload types.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;
import com.libaml.android.view.chip.ChipLayout;

import iamutkarshtiwari.github.io.ananas.editimage.view.StickerView;

import java.util.Map;

/**
 * Click listener whose handler is chosen by {@code kind}.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 16 each have their own case; any other value treats payload as an
     * EditImageFragment.
     */
    public int kind;
    public final Object payload;

    /**
     * Used directly for kinds 0 to 7 and 9, which have no typed constructor.
     */
    public DispatchClickListener(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MenuItemImpl menuItemImpl = null;
        // index stays 0 for the menu calls in kinds 3 and 5 and counts the generated filter names
        // in kind 11.
        int index = 0;
        Message message = null;
        switch (i) {
            case 0:
                DrawerHolder drawerHolder = (DrawerHolder) this.payload;
                drawerHolder.getClass();
                DrawerLayout drawerLayout = drawerHolder.drawerLayout;
                // For the START-gravity drawer, c() runs only when a drawer view exists, passes
                // DrawerLayout.p and h() did not return 2; otherwise r() runs unless h() returned
                // 1.
                int lockMode = drawerLayout.h(GravityCompat.START);
                View drawerView = drawerLayout.e(GravityCompat.START);
                if (drawerView == null || !DrawerLayout.p(drawerView) || lockMode == 2) {
                    if (lockMode != 1) {
                        drawerLayout.r();
                        return;
                    }
                    return;
                }
                drawerLayout.c();
                return;
            case 1:
                DialogButtonsHolder dialogButtonsHolder = (DialogButtonsHolder) this.payload;
                Message buttonMessage;
                // Only the clicked button is matched, and its stored Message is copied with
                // Message.obtain, because sending a Message consumes it; the original stays
                // available for later clicks.
                if (view == dialogButtonsHolder.positiveButton && (buttonMessage = dialogButtonsHolder.positiveMessage) != null) {
                    message = Message.obtain(buttonMessage);
                } else if (view == dialogButtonsHolder.negativeButton && (buttonMessage = dialogButtonsHolder.negativeMessage) != null) {
                    message = Message.obtain(buttonMessage);
                } else if (view == dialogButtonsHolder.neutralButton && (buttonMessage = dialogButtonsHolder.neutralMessage) != null) {
                    message = Message.obtain(buttonMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This runs on every click, including one on an unmatched view, and sends what 1
                // with dialogRef to the holder's handler.
                dialogButtonsHolder.handler.obtainMessage(1, dialogButtonsHolder.dialogRef).sendToTarget();
                return;
            case 2:
                ActionViewHolder actionViewHolder = ((Toolbar) this.payload).l0;
                // l0 may be null, so the collapse only happens when both the holder and its item
                // exist.
                if (actionViewHolder != null) {
                    menuItemImpl = actionViewHolder.item;
                }
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                    return;
                }
                return;
            case 3:
                MenuItemImpl itemData = ((MenuItemView) view).getItemData();
                MenuPresenterOwner menuPresenterOwner = (MenuPresenterOwner) this.payload;
                // If the menu does not perform the item's action, the item is marked checked
                // instead.
                if (!menuPresenterOwner.menu.performItemAction(itemData, menuPresenterOwner.menuView, index)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
            case 4:
                TouchOutsideDialog touchOutsideDialog = (TouchOutsideDialog) this.payload;
                // This acts only while cancelling is enabled and the dialog is showing. The
                // windowCloseOnTouchOutside theme attribute defaults to true and is read once,
                // then cached through attributeLoaded, so later clicks skip the lookup; the
                // TypedArray is recycled after reading.
                if (touchOutsideDialog.cancelableEnabled && touchOutsideDialog.isShowing()) {
                    if (!touchOutsideDialog.attributeLoaded) {
                        TypedArray attributes = touchOutsideDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        touchOutsideDialog.cancelOnTouchOutside = attributes.getBoolean(0, true);
                        attributes.recycle();
                        touchOutsideDialog.attributeLoaded = true;
                    }
                    if (touchOutsideDialog.cancelOnTouchOutside) {
                        touchOutsideDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationMenuController navigationMenuController = (NavigationMenuController) this.payload;
                // updateSuspended is raised on the callback around the item action and cleared
                // afterwards, and the controller's own suspension is cleared last; a checkable
                // item that the menu handled is also reported to onItemSelected.
                NavigationItemCallback navigationItemCallback = navigationMenuController.itemCallback;
                if (navigationItemCallback != null) {
                    navigationItemCallback.updateSuspended = true;
                }
                MenuItemImpl navItemData = navigationMenuItemView.getItemData();
                boolean handled = navigationMenuController.menu.performItemAction(navItemData, navigationMenuController, index);
                if (navItemData != null && navItemData.isCheckable() && handled) {
                    navigationMenuController.itemCallback.onItemSelected(navItemData);
                }
                NavigationItemCallback itemCallback = navigationMenuController.itemCallback;
                if (itemCallback != null) {
                    itemCallback.updateSuspended = false;
                }
                navigationMenuController.setUpdateSuspended(false);
                return;
            case 6:
                ((TextInputLayout) this.payload).h(false);
                return;
            case 7:
                ((ChipLayout) this.payload).c(((ChipLayout) this.payload).v.indexOfChild((View) view.getParent()));
                return;
            case 8:
                PointSelectFragment pointSelectFragment = (PointSelectFragment) this.payload;
                Map<Integer, PointF> points = pointSelectFragment.pointSelector.getPoints();
                // The perspective task needs exactly four selected points; any other count shows a
                // cancelable error dialog whose message comes from a string resource.
                if (points.size() == 4) {
                    new PerspectiveTask(pointSelectFragment, points).execute(new Void[0]);
                    return;
                }
                String string = pointSelectFragment.getString(2131951717);
                ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                errorDialogFragment.titleResId = 2131952161;
                errorDialogFragment.message = string;
                errorDialogFragment.title = "Error";
                errorDialogFragment.cancelable = true;
                errorDialogFragment.show(pointSelectFragment.getActivity().getFragmentManager(), ErrorDialogFragment.class.toString());
                return;
            case 9:
                ((SettingsHost) this.payload).settings.getClass();
                return;
            case 10:
                AdapterBinding adapterBinding = (AdapterBinding) this.payload;
                // The clicked view's tag names a drawable resource in the app package, and that
                // resource is decoded into the sticker bitmap.
                String tag = (String) view.getTag();
                EditImageFragment editImageFragment = (EditImageFragment) adapterBinding.editFragment;
                Bitmap bitmap = BitmapFactory.decodeResource(editImageFragment.getResources(), editImageFragment.getResources().getIdentifier(tag, "drawable", editImageFragment.getContext().getPackageName()));
                StickerView stickerView = editImageFragment.stickerView;
                Context context = stickerView.getContext();
                StickerItem stickerItem = new StickerItem();
                stickerItem.rotation = 0.0f;
                stickerItem.flipped = false;
                new Paint();
                Paint paint = new Paint();
                stickerItem.borderPaint = paint;
                paint.setColor(-1);
                stickerItem.borderPaint.setStyle(Paint.Style.STROKE);
                stickerItem.borderPaint.setAntiAlias(true);
                stickerItem.borderPaint.setStrokeWidth(8.0f);
                Paint rectPaint = new Paint();
                rectPaint.setColor(-65536);
                rectPaint.setAlpha(120);
                Paint circlePaint = new Paint();
                circlePaint.setColor(-16711936);
                circlePaint.setAlpha(120);
                // closeIcon and flipIcon are static, so they are decoded once and then shared by
                // every sticker.
                if (StickerItem.closeIcon == null) {
                    StickerItem.closeIcon = BitmapFactory.decodeResource(context.getResources(), 2131231090);
                }
                if (StickerItem.flipIcon == null) {
                    StickerItem.flipIcon = BitmapFactory.decodeResource(context.getResources(), 2131231238);
                }
                stickerItem.bitmap = bitmap;
                // The sticker is at most half the view's width, keeps the bitmap's aspect ratio
                // and is centred. For example, a 400x200 bitmap in a 600x800 view gives min 300,
                // height 150 and an offset of (150, 325).
                int min = Math.min(bitmap.getWidth(), stickerView.getWidth() >> 1);
                int scaledHeight = (bitmap.getHeight() * min) / bitmap.getWidth();
                int offsetX = (stickerView.getWidth() >> 1) - (min >> 1);
                int offsetY = (stickerView.getHeight() >> 1) - (scaledHeight >> 1);
                stickerItem.dstRect = new RectF((float) offsetX, (float) offsetY, (float) (offsetX + min), (float) (offsetY + scaledHeight));
                stickerItem.matrix = new Matrix();
                // The matrix translates to the rectangle's corner and then scales about that
                // corner, so the bitmap maps exactly onto dstRect.
                stickerItem.matrix.postTranslate(stickerItem.dstRect.left, stickerItem.dstRect.top);
                stickerItem.matrix.postScale(((float) min) / ((float) bitmap.getWidth()), ((float) scaledHeight) / ((float) bitmap.getHeight()), stickerItem.dstRect.left, stickerItem.dstRect.top);
                stickerItem.width = stickerItem.dstRect.width();
                stickerItem.flipped = true;
                stickerItem.mappedRect = new RectF(stickerItem.dstRect);
                stickerItem.updateBounds();
                stickerItem.srcRect = new Rect(0, 0, StickerItem.closeIcon.getWidth(), StickerItem.closeIcon.getHeight());
                float left = stickerItem.mappedRect.left;
                float top = stickerItem.mappedRect.top;
                // The close and flip areas are 60-pixel squares centred on the top-left and
                // bottom-right corners of the mapped rectangle; the rotate and scale areas copy
                // them.
                stickerItem.closeRect = new RectF(left - 30.0f, top - 30.0f, left + 30.0f, top + 30.0f);
                float right = stickerItem.mappedRect.right;
                float bottom = stickerItem.mappedRect.bottom;
                stickerItem.flipRect = new RectF(right - 30.0f, bottom - 30.0f, right + 30.0f, bottom + 30.0f);
                stickerItem.scaleRect = new RectF(stickerItem.flipRect);
                stickerItem.rotateRect = new RectF(stickerItem.closeRect);
                // The item held in f, if any, gets flipped set to false before the new item is
                // stored in i under the pre-incremented d.
                StickerItem previousItem = stickerView.f;
                if (previousItem != null) {
                    previousItem.flipped = false;
                }
                stickerView.i.put(++stickerView.d, stickerItem);
                stickerView.invalidate();
                return;
            case 11:
                ImageEditorHolder imageEditorHolder = (ImageEditorHolder) this.payload;
                // The filter name and count come from view tags. The adapter list is replaced with
                // names numbered from 1, so name frame with count 3 gives frame_1, frame_2 and
                // frame_3, and then the flipper moves to its next child.
                String name = (String) view.getTag(R.id.filter_name);
                int intValue = ((Integer) view.getTag(R.id.filter_count)).intValue();
                EditImageFragment targetFragment = imageEditorHolder.editFragment;
                AdapterBinding targetAdapter = targetFragment.adapterBinding;
                targetAdapter.items.clear();
                while (index < intValue) {
                    targetAdapter.items.add(name + "_" + Integer.toString(index + 1));
                    index++;
                }
                targetAdapter.notifyDataSetChanged();
                targetFragment.viewFlipper.showNext();
                return;
            case 12:
                // Kinds 12 to 16 each cast payload to its own task type and start it with execute.
                ReloadTask reloadTask = (ReloadTask) this.payload;
                reloadTask.execute();
                return;
            case 13:
                RefreshTask refreshTask = (RefreshTask) this.payload;
                refreshTask.execute();
                return;
            case 14:
                SyncTask syncTask = (SyncTask) this.payload;
                syncTask.execute();
                return;
            case 15:
                ClearTask clearTask = (ClearTask) this.payload;
                clearTask.execute();
                return;
            case 16:
                StartTask startTask = (StartTask) this.payload;
                startTask.execute();
                return;
            default:
                ((EditImageFragment) this.payload).execute();
                return;
        }
    }

    public DispatchClickListener(AdapterBinding adapterBinding) {
        this(10, (Object) adapterBinding);
    }

    public DispatchClickListener(ImageEditorHolder imageEditorHolder) {
        this(11, (Object) imageEditorHolder);
    }

    public DispatchClickListener(ClearTask clearTask) {
        this(15, (Object) clearTask);
    }

    public DispatchClickListener(StartTask startTask) {
        this(16, (Object) startTask);
    }

    public DispatchClickListener(SyncTask syncTask) {
        this(14, (Object) syncTask);
    }

    public DispatchClickListener(EditImageFragment editImageFragment) {
        this(17, (Object) editImageFragment);
    }

    public DispatchClickListener(RefreshTask refreshTask) {
        this(13, (Object) refreshTask);
    }

    public DispatchClickListener(ReloadTask reloadTask) {
        this(12, (Object) reloadTask);
    }

    public DispatchClickListener(PointSelectFragment pointSelectFragment) {
        this(8, (Object) pointSelectFragment);
    }
}
