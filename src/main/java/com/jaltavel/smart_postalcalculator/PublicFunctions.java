package com.jaltavel.smart_postalcalculator;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class PublicFunctions {
    public static Bitmap resizeBitmap(Bitmap bitmap, float max_width, float max_height) {
       int width = bitmap.getWidth();
       int height = bitmap.getHeight();
       if (width > max_width) {
           Matrix matrix = new Matrix();
           matrix.postScale(max_width / width, max_height / height);
           Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
           bitmap.recycle();
           return scaledBitmap;

        }
       else{
           return bitmap;
       }
    }
}
