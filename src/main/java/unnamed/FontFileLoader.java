/*
 * Turns font data into a Typeface and picks a default face from a list of entries.
 * createFontFromStream copies a stream into a scratch file in the app cache, because the Typeface
 * is built here from a file path, and then removes that file. findBestMatch scores entries by
 * weight and style.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FontFileLoader {
   public FontFileLoader() {
      new ConcurrentHashMap<>();
   }

   /**
    * Returns null when there is no cache directory, when all 100 names already exist, when the
    * copy fails, or when building the Typeface throws a RuntimeException.
    */
   public static Typeface createFontFromStream(Context context, FileInputStream inputStream) {
      File cacheFile = null;
      File cacheDir = context.getCacheDir();
      if (cacheDir != null) {
         // Try up to 100 names for a fresh temporary file in the cache directory
         String prefix = ".font" + android.os.Process.myPid() + '-' + android.os.Process.myTid() + '-';

         for(int i = 0; i < 100; ++i) {
            File candidate = new File(cacheDir, prefix + i);

            try {
               if (candidate.createNewFile()) {
                  cacheFile = candidate;
                  break;
               }
            } catch (IOException ignored) {
            }
         }
      }

      if (cacheFile == null) {
         return null;
      } else {
         Typeface typeface;
         try {
            if (!FontFileUtil.copyToFile(cacheFile, inputStream)) {
               return null;
            }

            typeface = Typeface.createFromFile(cacheFile.getPath());
         } catch (RuntimeException e) {
            return null;
         } finally {
            // This runs on every exit once a scratch file exists, including after a failed copy,
            // so the file is removed whether or not a typeface was built.
            cacheFile.delete();
         }

         return typeface;
      }
   }

   public static FontEntry findBestMatch(FontEntry[] fontList) {
      FontEntry bestFont = null;
      int bestScore = Integer.MAX_VALUE;

      for(FontEntry font : fontList) {
         // Closest weight to 400 wins; upright beats italic on a tie
         int score = Math.abs(font.weight - 400) * 2 + (font.italic ? 1 : 0);
         // Weight 500 upright scores 200 and weight 400 italic scores 1, so the italic 400 wins.
         // Equal scores keep the earlier entry, and an empty array returns null.
         if (bestFont == null || bestScore > score) {
            bestFont = font;
            bestScore = score;
         }
      }

      return bestFont;
   }

   public abstract Typeface createTypeface(Context context, FontEntry[] fontList);
}
