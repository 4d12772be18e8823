// Stand-in for the unserved document-capture SDK: only the members this app calls. One camera
// frame (the raw preview bytes and their size) and the part of it that holds the document.
package com.ixsafen.android.sdk.capture.ui.camera;

public final class CaptureFrameData {

    /** The document's area, in the upright frame that ImageUtils.getPixelsForByteArray gives. */
    public static final class OuterRect {
        public final int left;
        public final int top;
        public final int width;
        public final int height;

        public OuterRect(int left, int top, int width, int height) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }
    }

    private final byte[] data;
    private final int frameWidth;
    private final int frameHeight;
    private final OuterRect outerRect;

    public CaptureFrameData(byte[] data, int frameWidth, int frameHeight, OuterRect outerRect) {
        this.data = data;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.outerRect = outerRect;
    }

    public byte[] getData() {
        return data;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public OuterRect getOuterRect() {
        return outerRect;
    }
}
