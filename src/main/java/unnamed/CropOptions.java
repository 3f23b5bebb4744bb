/*
 * Holds the settings for an image crop screen and flattens them into a Parcel so they can pass
 * between Android components. CREATOR comes from a CreatorFactory with selector 16, and reading
 * must follow exactly the order in which writeToParcel writes the values.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class CropOptions implements Parcelable {
    public static final android.os.Parcelable.Creator<CropOptions> CREATOR = new CreatorFactory(16);
    public int minWindowWidth;
    public int minWindowHeight;
    public int minResultWidth;
    public int minResultHeight;
    public int maxResultWidth;
    public int maxResultHeight;
    public CharSequence title;
    public int menuIconColor;
    public Uri sourceUri;
    public Bitmap.CompressFormat compressFormat;
    public CropShape shape;
    public int compressQuality;
    public float snapRadius;
    public int requestWidth;
    public float touchRadius;
    public int requestHeight;
    public GuidelinesMode guidelines;
    public boolean noOutputImage;
    public ScaleMode scaleType;
    public Rect initialRect;
    public boolean showOverlay;
    public int initialRotation;
    public boolean showProgress;
    public boolean allowRotation;
    public boolean autoZoom;
    public boolean allowFlipping;
    public boolean multiTouch;
    public boolean allowCounterRotation;
    public int maxZoom;
    public int rotationDegrees;
    public float initialPaddingRatio;
    public boolean flipHorizontally;
    public boolean fixedAspect;
    public boolean flipVertically;
    public int aspectRatioX;
    public CharSequence subtitle;
    public int aspectRatioY;
    public int menuButtonIcon;
    public float borderThickness;
    public int requestSizeOption;
    public int borderColor;
    public float cornerThickness;
    public float cornerOffset;
    public float cornerLength;
    public int cornerColor;
    public float gridLineThickness;
    public int gridLineColor;
    public int backgroundColor;

    @Override
    public final int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Enums are written as ordinals, so reordering the constants of CropShape, GuidelinesMode
        // or ScaleMode changes how existing parcels decode; each of these fields must be non-null
        // or ordinal() throws.
        parcel.writeInt(shape.ordinal());
        parcel.writeFloat(snapRadius);
        parcel.writeFloat(touchRadius);
        parcel.writeInt(guidelines.ordinal());
        parcel.writeInt(scaleType.ordinal());
        // Most booleans are stored as single bytes, 1 for true and 0 for false.
        parcel.writeByte((byte) (showOverlay ? 1 : 0));
        parcel.writeByte((byte) (showProgress ? 1 : 0));
        parcel.writeByte((byte) (autoZoom ? 1 : 0));
        parcel.writeByte((byte) (multiTouch ? 1 : 0));
        parcel.writeInt(maxZoom);
        parcel.writeFloat(initialPaddingRatio);
        parcel.writeByte((byte) (fixedAspect ? 1 : 0));
        parcel.writeInt(aspectRatioX);
        parcel.writeInt(aspectRatioY);
        parcel.writeFloat(borderThickness);
        parcel.writeInt(borderColor);
        parcel.writeFloat(cornerThickness);
        parcel.writeFloat(cornerOffset);
        parcel.writeFloat(cornerLength);
        parcel.writeInt(cornerColor);
        parcel.writeFloat(gridLineThickness);
        parcel.writeInt(gridLineColor);
        parcel.writeInt(backgroundColor);
        parcel.writeInt(minWindowWidth);
        parcel.writeInt(minWindowHeight);
        parcel.writeInt(minResultWidth);
        parcel.writeInt(minResultHeight);
        parcel.writeInt(maxResultWidth);
        parcel.writeInt(maxResultHeight);
        // TextUtils.writeToParcel keeps text styling and accepts null, so title and subtitle may
        // be unset.
        TextUtils.writeToParcel(title, parcel, flags);
        parcel.writeInt(menuIconColor);
        // writeParcelable records the class along with the data and accepts null, which lets
        // sourceUri and initialRect be absent.
        parcel.writeParcelable(sourceUri, flags);
        // The compress format is written by name rather than ordinal, so it survives enum
        // reordering; a null format throws here.
        parcel.writeString(compressFormat.name());
        parcel.writeInt(compressQuality);
        parcel.writeInt(requestWidth);
        parcel.writeInt(requestHeight);
        parcel.writeInt(EnumHelper.ordinal(requestSizeOption));
        // Unlike the other flags, noOutputImage takes a full int, so the reader must use readInt
        // for it, not readByte.
        parcel.writeInt(noOutputImage ? 1 : 0);
        parcel.writeParcelable(initialRect, flags);
        parcel.writeInt(initialRotation);
        parcel.writeByte((byte) (allowRotation ? 1 : 0));
        parcel.writeByte((byte) (allowFlipping ? 1 : 0));
        parcel.writeByte((byte) (allowCounterRotation ? 1 : 0));
        parcel.writeInt(rotationDegrees);
        parcel.writeByte((byte) (flipHorizontally ? 1 : 0));
        parcel.writeByte((byte) (flipVertically ? 1 : 0));
        TextUtils.writeToParcel(subtitle, parcel, flags);
        parcel.writeInt(menuButtonIcon);
    }
}
