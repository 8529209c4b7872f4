/*
 * Static wrappers for API 28 ImageDecoder and PrecomputedText calls, marked @RequiresApi so
 * callers must check the SDK level first.
 */
package compat;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 28)
public abstract class ImageTextCompat {

    @RequiresApi(api = 28)
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        // Software allocation gives bitmaps whose pixels can be read and changed, unlike hardware
        // bitmaps, which are immutable.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    @RequiresApi(api = 28)
    public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
        // This policy lets the decoder trade image quality for less memory.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    @RequiresApi(api = 28)
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    @RequiresApi(api = 28)
    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    @RequiresApi(api = 28)
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
