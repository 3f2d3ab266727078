package app.display;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import b.b.a.e.a.q;
import b.b.a.e.f_2;

import com.bumptech.glide.load.b.z;

import k.d.a.e_2;

// Sets the view's height from its content width and the given ratio once the image is ready.
public final class AspectRatioImageListener implements f_2<Drawable> {
   final ImageView imageView;
   final float ratio;

   @Override
   public boolean a(@e_2 z exception, @e_2 Object model, @e_2 q<Drawable> target, boolean isFirstResource) {
      return false;
   }

   @Override
   public boolean a(@e_2 Drawable drawable, @e_2 Object model, @e_2 q<Drawable> target, @e_2 com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
      // A ratio of exactly 1.0 leaves both the scale type and the height untouched.
      if(this.ratio != 1.0F) {
         ImageView.ScaleType currentScaleType = this.imageView.getScaleType();
         ImageView.ScaleType fitXy = ImageView.ScaleType.FIT_XY;
         if(currentScaleType != fitXy) {
            // FIT_XY stretches the image to fill whatever bounds the new height produces.
            this.imageView.setScaleType(fitXy);
         }

         ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
         int paddingTop = this.imageView.getPaddingTop();
         int paddingBottom = this.imageView.getPaddingBottom();
         // Before layout getWidth() is 0, so the height becomes just the vertical padding.
         int contentWidth = this.imageView.getWidth() - this.imageView.getPaddingLeft() - this.imageView.getPaddingRight();
         // Height is the content width divided by the ratio, plus vertical padding. For example,
         // width 300, no padding and ratio 1.5 give 200.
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
