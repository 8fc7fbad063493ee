/*
 * Shrinks a bitmap to fit inside a box while keeping its aspect ratio, never enlarging it.
 */
package com.jaltavel.smart_postalcalculator;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class PublicFunctions {
    public static Bitmap resizeBitmap(Bitmap bitmap, float max_width, float max_height) {
       int width = bitmap.getWidth();
       int height = bitmap.getHeight();
       // One scale for both sides keeps the aspect ratio and fits the image in the box.
       float scale = Math.min(max_width / width, max_height / height);
       // Example: 1000x500 into 250x250 gives scale 0.25, so 250x125. Because the input is
       // recycled once a scaled copy is made, callers must use only the returned bitmap.
       if (scale < 1) {
           Matrix matrix = new Matrix();
           matrix.postScale(scale, scale);
           Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
           bitmap.recycle();
           return scaledBitmap;

        }
       else{
           return bitmap;
       }
    }
}
