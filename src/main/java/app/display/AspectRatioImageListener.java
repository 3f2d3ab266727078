/*
 * Glide request listener that, once a drawable arrives, stretches it to fill an ImageView and
 * resets the view's height to keep a fixed width-to-height ratio. Neither callback consumes the
 * event, so Glide still hands the result or the error to its target.
 */
package app.display;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;

import org.jetbrains.annotations.Nullable;

// Sets the view's height from its content width and the given ratio once the image is ready.
public final class AspectRatioImageListener implements RequestListener<Drawable> {
   final ImageView imageView;
   final float ratio;

   @Override
   public boolean onLoadFailed(@Nullable GlideException exception, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
      return false;
   }

   @Override
   public boolean onResourceReady(@Nullable Drawable drawable, @Nullable Object model, @Nullable Target<Drawable> target, @Nullable com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
      // A ratio of exactly 1.0 leaves both the scale type and the height untouched.
      if(this.ratio != 1.0F) {
         ImageView.ScaleType currentScaleType = this.imageView.getScaleType();
         ImageView.ScaleType fitXy = ImageView.ScaleType.FIT_XY;
         if(currentScaleType != fitXy) {
            // FIT_XY scales the drawable to the view bounds on each axis separately and ignores
            // the drawable's own proportions.
            this.imageView.setScaleType(fitXy);
         }

         ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
         int paddingTop = this.imageView.getPaddingTop();
         int paddingBottom = this.imageView.getPaddingBottom();
         int contentWidth = this.imageView.getWidth() - this.imageView.getPaddingLeft() - this.imageView.getPaddingRight();
         // Width 400 with 10 px padding on each side and ratio 2 gives 380 / 2 = 190, plus 8 top
         // and 8 bottom, so 206; the division result is truncated.
         layoutParams.height = (int)((float)contentWidth / this.ratio) + paddingTop + paddingBottom;
         this.imageView.setLayoutParams(layoutParams);
      }

      return false;
   }

   AspectRatioImageListener(ImageView imageView, float ratio) {
      this.imageView = imageView;
      this.ratio = ratio;
   }
}
