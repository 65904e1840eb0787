/*
 * Covers assorted helpers under Robolectric: font loading and weight matching, root window insets,
 * rotation math, stabilization support, stream config text and config source order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {

    @Test
    public void fontLoadsThroughATemporaryFileAndPicksTheRegularEntry() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File source = File.createTempFile("font", ".ttf");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // These four bytes are enough for createFontFromStream to return a font here.
            out.write(new byte[]{0, 1, 0, 0});
        }
        try (FileInputStream in = new FileInputStream(source)) {
            assertNotNull(FontFileLoader.createFontFromStream(context, in));
        }
        // A closed stream cannot be read, so the loader returns null instead of throwing.
        FileInputStream closed = new FileInputStream(source);
        closed.close();
        assertNull(FontFileLoader.createFontFromStream(context, closed));
        // Neither load leaves a file starting with .font in the cache dir, so the temporary copy
        // is removed on both success and failure.
        assertEquals(0, context.getCacheDir().list((dir, name) -> name.startsWith(".font")).length);

        FontEntry regular = new FontEntry(400, false);
        FontEntry firstMedium = new FontEntry(500, false);
        // Upright weight 400 wins over italic 400 and over 700.
        assertSame(regular, FontFileLoader.findBestMatch(new FontEntry[]{new FontEntry(400, true), regular, new FontEntry(700, false)}));
        // With no 400 entry, the 500 entry is chosen over the 300 one.
        assertSame(firstMedium, FontFileLoader.findBestMatch(new FontEntry[]{firstMedium, new FontEntry(300, false)}));
        // An empty array yields null.
        assertNull(FontFileLoader.findBestMatch(new FontEntry[0]));
    }

    @Test
    public void rootInsetsAnswerForLibraryTypeBits() {
        // The status bar has top 24 and is set visible; the navigation bar has bottom 48 and is
        // not set visible.
        WindowInsets platform = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .setInsetsIgnoringVisibility(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .setVisible(WindowInsets.Type.statusBars(), true)
                .build();
        InsetsImplBase insets = WindowInsetsWrapper.wrap(null, platform).impl;
        // Library bit 1 stands for status bars and bit 2 for navigation bars, so asking for both
        // merges to top 24 and bottom 48.
        InsetValues bars = insets.getInsets(1 | 2);
        assertEquals(24, bars.top);
        assertEquals(48, bars.bottom);
        assertEquals(48, insets.getInsetsIgnoringVisibility(2).bottom);
        assertTrue(insets.isVisible(1));
        assertFalse(insets.isVisible(2));
        // EMPTY answers zero insets.
        assertEquals(0, RootWindowInsets.EMPTY.impl.getInsets(1).top);
    }

    @Test
    public void rotationHelpers() {
        // -90 normalizes to 270.
        assertEquals(270, RotationUtils.normalizeDegrees(-90));
        // A quarter turn swaps width and height, so 640x480 becomes 480x640; a half turn keeps
        // 640x480.
        assertEquals(new Size(480, 640), RotationUtils.rotateSize(-90, new Size(640, 480)));
        assertEquals(new Size(640, 480), RotationUtils.rotateSize(180, new Size(640, 480)));
        // Degrees that are not a multiple of 90 throw, with the degrees in the message.
        try {
            RotationUtils.rotateSize(45, new Size(640, 480));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid rotation degrees: 45", e.getMessage());
        }
        try {
            RotationUtils.isQuarterTurn(45);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid rotation degrees: 45", e.getMessage());
        }
        RectF rect = new RectF(0, 0, 640, 480);
        // Mapping 640x480 onto 480x640 at 90 degrees yields a matrix that reads back 90 and
        // unflipped; the mirror flag alone shows as a flip.
        Matrix matrix = RotationUtils.createTransformMatrix(rect, new RectF(0, 0, 480, 640), 90, false);
        assertEquals(90, RotationUtils.getRotationDegrees(matrix));
        assertFalse(RotationUtils.isFlipped(matrix));
        assertTrue(RotationUtils.isFlipped(RotationUtils.createTransformMatrix(rect, rect, 0, true)));
        // 640/480 ≈ 1.333 and 641/480 ≈ 1.335 count as compatible; 640/360 ≈ 1.778 does not.
        assertTrue(RotationUtils.isAspectRatioCompatible(new Size(640, 480), new Size(641, 480)));
        assertFalse(RotationUtils.isAspectRatioCompatible(new Size(640, 480), new Size(640, 360)));
        // Rect(10, 10, 40, 50) is 30 wide and 40 high; toRectF places that size at the origin.
        assertEquals(new Size(30, 40), RotationUtils.sizeOf(new Rect(10, 10, 40, 50)));
        assertEquals(new RectF(0, 0, 30, 40), RotationUtils.toRectF(new Size(30, 40)));
    }

    @Test
    public void stabilizationModesAgainstCapabilities() {
        // A camera that supports video stabilization but not preview stabilization.
        CameraCapabilities videoOnly = new CameraCapabilities() {
            public boolean isVideoStabilizationSupported() {
                return true;
            }

            public boolean isPreviewStabilizationSupported() {
                return false;
            }
        };
        // ON needs video support and is supported, PREVIEW is not, and OFF is supported too.
        assertTrue(new VideoStabilizationFeature(StabilizationMode.ON).isSupported(videoOnly, null));
        assertFalse(new VideoStabilizationFeature(StabilizationMode.PREVIEW).isSupported(videoOnly, null));
        assertTrue(new VideoStabilizationFeature(StabilizationMode.OFF).isSupported(videoOnly, null));
        VideoStabilizationFeature feature = new VideoStabilizationFeature(VideoStabilizationFeature.DEFAULT_MODE);
        assertEquals(FeatureType.VIDEO_STABILIZATION, feature.getType());
        // DEFAULT_MODE prints as OFF.
        assertEquals("VideoStabilizationFeature(mode=OFF)", feature.toString());
    }

    @Test
    public void streamConfigNamesFormatAndCamera() {
        StreamConfig config = new OutputStreamConfig(new Size(640, 480), ImageFormat.YUV_420_888, "0",
                new MirrorModeValue(0), new DynamicRangeValue(1), new StreamUseCaseValue(0), new StreamUseHintValue(0), List.of());
        // The camera id prints as Camera 0, the format by name, and the absent timestamp base as
        // null.
        assertEquals("Config(size=640x480, format=YUV_420_888, camera=Camera 0, mirrorMode=MirrorModeValue(value=0), "
                + "timestampBase=null, dynamicRangeProfile=DynamicRangeValue(value=1), streamUseCase=StreamUseCaseValue(value=0), "
                + "streamUseHint=StreamUseHintValue(value=0), sensorPixelModes=[])", config.toString());
        // Format 0x7f has no name, and a null camera id prints as null without the Camera prefix.
        StreamConfig noCamera = new OutputStreamConfig(new Size(1, 1), 0x7f, null, null, null, null, null, null);
        assertTrue(noCamera.toString().contains("format=UNKNOWN(127), camera=null,"));
    }

    @Test
    public void configSourcesInOrder() {
        // getEntries lists the three sources in this fixed order.
        assertEquals(List.of(ConfigSource.SESSION_CONFIG, ConfigSource.DEFAULT, ConfigSource.CAMERA2_CAMERA_CONTROL), ConfigSource.getEntries());
    }
}
