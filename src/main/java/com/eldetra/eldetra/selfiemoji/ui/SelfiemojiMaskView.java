/*
 * A draggable sticker overlay: a FrameLayout that inflates a layout with a Fresco drawee image and
 * a selection indicator, and picks a still drawable, an animated file name and a default screen
 * position from the mask type. When attached, it sizes itself from the drawable's pixel size and
 * the area Rect given through setSize, then moves to the coordinates from Utils.getNewCoords, so
 * setSize is expected to run before attachment. Touches drag it by rewriting its FrameLayout
 * margins and toggle selection; scaleMasks and rotateMasks act only while selected and redraw a
 * rotated mask by rebuilding a bitmap. startAnimation swaps the still image for a Fresco animation
 * and stopAnimation brings the still or rotated image back.
 */
package com.eldetra.eldetra.selfiemoji.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.selfiemoji.interfaces.ISelfiemojiMask;
import com.eldetra.eldetra.selfiemoji.utils.Utils;

import java.io.File;

public class SelfiemojiMaskView extends FrameLayout implements ISelfiemojiMask {

   /**
    * Selects the drawable, the animated file name and defaultScreenPosition in setMaskBackground,
    * and is also passed to Utils.getNewCoords on attach.
    */
   private int maskType;
   /**
    * Area rectangle read in onAttachedToWindow for the pixel ratio, the height ratio and the start
    * coordinates.
    */
   private Rect size;
   /**
    * Last known left/top position: set from Utils.getNewCoords on attach and from the pointer
    * minus the grab delta on ACTION_UP; rotateView uses it for the rotation pivot.
    */
   private int xCurrentCoord;
   private int yCurrentCoord;
   /**
    * Gate for scaleMasks and rotateMasks; the touch listener keeps it in step with the visibility
    * of maskSelectedIv.
    */
   private boolean selected;
   private int order;

   private SimpleDraweeView maskView;

   private ImageView maskSelectedIv;
   /**
    * Drawable id used as the still background, as the source for rotated bitmaps and for the pixel
    * size on attach.
    */
   private int imageResource;
   /**
    * File name under Utils.GIF_DIRECTORY that startAnimation plays.
    */
   private String imageAnimatedResource;

   /**
    * Drawable pixel size multiplied by the ratio from onAttachedToWindow; scaleMasks takes
    * percentages of this base.
    */
   private int originalWidthSize;
   private int originalHeightSize;

   /**
    * Size after scaling; the outer view is kept square with its side set to the larger of
    * currentWidth and currentHeight.
    */
   private int currentWidth;
   private int currentHeight;

   /**
    * Rotation in degrees; zero means the mask is shown as the plain drawable background rather
    * than as a rotated bitmap.
    */
   private float rotationValue;
   /**
    * Slider positions handed to OnMaskSelectListener on touch down; the mask-type constructor
    * starts them at 100 for zoom and 0 for rotation.
    */
   private int rotationSeekbarPos;
   private int zoomSeekbarPos;

   /**
    * Raw pointer position at ACTION_DOWN, compared on ACTION_UP to tell a drag from a tap.
    */
   private int tempOriginalX;
   private int tempOriginalY;

   /**
    * Only read and written through the accessors below.
    */
   private int xOffset;
   private int yOffset;

   /**
    * Set by any ACTION_MOVE and cleared on ACTION_UP.
    */
   private boolean isMove;
   /**
    * Set to a value from 1 to 4 per mask type in setMaskBackground and otherwise only exposed
    * through its getter.
    */
   private int defaultScreenPosition;
   /**
    * Holds the most recent rotated bitmap built by rotateView.
    */
   private Bitmap currentBitmap;

   public int getxOffset() {
      return xOffset;
   }

   public void setxOffset(int xOffset) {
      this.xOffset = xOffset;
   }

   public int getyOffset() {
      return yOffset;
   }

   public void setyOffset(int yOffset) {
      this.yOffset = yOffset;
   }

   /**
    * Distance between the raw pointer and the view's left/top margins at touch down, so during a
    * drag the view keeps the point where it was grabbed under the finger.
    */
   private int xDelta, yDelta;

   private FrameLayout rootView;

   private String resourceFileName;

   /**
    * Both listeners may be null; the touch handler checks each before calling it.
    */
   private OnMaskSelectListener onMaskSelectListener;
   private OnChangeMaskPosition onChangeMaskPosition;

   private View.OnTouchListener onTouchListener;

   /**
    * This constructor and the attribute-based ones only inflate the layout: no touch listener,
    * slider defaults or background are set.
    */
   public SelfiemojiMaskView(Context context) {
      super(context);
      init();
   }

   public SelfiemojiMaskView(Context context, int type, int order) {
      super(context);
      maskType = type;
      this.order = order;
      init();
   }

   public SelfiemojiMaskView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      init();
   }

   public SelfiemojiMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init();
   }

   /**
    * The only constructor that installs the drag listener, sets the slider defaults and loads the
    * mask drawable, in that order after inflating the layout.
    */
   public SelfiemojiMaskView(Context context, int maskType) {
      super(context);

      this.maskType = maskType;
      resourceFileName = Utils.getResourceFileName(maskType);

      zoomSeekbarPos = 100;
      rotationSeekbarPos = 0;

      init();

      onTouchListener = (view, event) -> {
         // Raw screen coordinates are used so the pointer position does not shift as the view
         // itself moves under it.
         final int X = (int) event.getRawX();
         final int Y = (int) event.getRawY();
         // The action is masked before comparison; any action other than these three only falls
         // through to invalidate.
         switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
               if (onMaskSelectListener != null) {
                  // Reports the saved slider positions so the caller can move its zoom and
                  // rotation controls to this mask's values.
                  onMaskSelectListener.onMaskSelectListener(zoomSeekbarPos, rotationSeekbarPos);
               }

               FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
               // Example: pointer down at X 300 with leftMargin 120 gives xDelta 180; a later move
               // to X 350 sets leftMargin to 170, keeping the 180 pixel grab offset.
               xDelta = X - lParams.leftMargin;
               yDelta = Y - lParams.topMargin;

               tempOriginalX = X;
               tempOriginalY = Y;
               break;
            case MotionEvent.ACTION_UP:
               // Stores the final position with the same formula that ACTION_MOVE uses for the
               // margins.
               xCurrentCoord = X - xDelta;
               yCurrentCoord = Y - yDelta;

               // A drag keeps the mask selected; a plain tap toggles the selection
               int offSetX = Math.abs(X - tempOriginalX);
               int offSetY = Math.abs(Y - tempOriginalY);
               // Example: a drag that ends 12 pixels away in x selects the mask; a movement under
               // 10 pixels on both axes, or no ACTION_MOVE at all, counts as a tap and flips the
               // selection.
               if (isMove && (offSetX >= 10 || offSetY >= 10)) {
                  setMaskSelected(true);
                  maskSelectedIv.setVisibility(View.VISIBLE);
               } else {
                  if (!isMaskSelected()) {
                     setMaskSelected(true);
                     maskSelectedIv.setVisibility(View.VISIBLE);
                  } else {
                     setMaskSelected(false);
                     maskSelectedIv.setVisibility(View.GONE);
                  }
               }

               // Cleared so the next gesture starts as a tap until an ACTION_MOVE arrives.
               isMove = false;
               break;
            case MotionEvent.ACTION_MOVE:
               isMove = true;
               FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
               layoutParams.leftMargin = X - xDelta;
               layoutParams.topMargin = Y - yDelta;
               // Right and bottom margins are zeroed so only the left and top margins place the
               // view.
               layoutParams.rightMargin = 0;
               layoutParams.bottomMargin = 0;
               view.setLayoutParams(layoutParams);

               if (onChangeMaskPosition != null) {
                  // Called on every move event with this view, so the caller can follow the drag
                  // as it happens.
                  onChangeMaskPosition.onChangeMaskPosition(this);
               }
               break;
         }
         invalidate();
         // Returning true consumes the event, which keeps the following MOVE and UP events of the
         // gesture coming to this listener.
         return true;
      };

      setOnTouchListener(onTouchListener);

      setMaskBackground();
   }

   private void init() {
      LayoutInflater inflater = (LayoutInflater) this.getContext()
              .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // With attachToRoot true, inflate adds the layout's children to this view and returns this
      // view, so rootView is this FrameLayout itself.
      rootView = (FrameLayout) inflater.inflate(R.layout.selfiemoji_mask_view, this, true);

      maskSelectedIv = (ImageView) rootView.findViewById(R.id.mask_selected_iv);
      maskView = (SimpleDraweeView) rootView.findViewById(R.id.mask_iv);
   }

   private void setMaskBackground() {
      // Each case pairs a drawable with the file name Utils.getResourceFileName gives for the same
      // type, and sets defaultScreenPosition; a type with no case leaves imageResource and
      // defaultScreenPosition at their previous values.
      switch (maskType) {
         case 42:
            setImageResources(R.drawable.mask_cigar, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 27:
            setImageResources(R.drawable.mask_spanishmoustache, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 28:
            setImageResources(R.drawable.mask_germanmoustache, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 29:
            setImageResources(R.drawable.mask_norwegianmoustache, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 30:
            setImageResources(R.drawable.mask_frenchmoustache, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 31:
            setImageResources(R.drawable.mask_chaplinmoustache, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 3:
            setImageResources(R.drawable.mask_prideheart, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 5:
            setImageResources(R.drawable.mask_pridemoustache1, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 6:
            setImageResources(R.drawable.mask_pridemoustache2, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 7:
            setImageResources(R.drawable.mask_pridesunglasses1, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 8:
            setImageResources(R.drawable.mask_pridesunglasses2, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 9:
            setImageResources(R.drawable.mask_pridesunglasses3, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 12:
            setImageResources(R.drawable.mask_ok, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 13:
            setImageResources(R.drawable.mask_thumbsdown, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 14:
            setImageResources(R.drawable.mask_applause, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 15:
            setImageResources(R.drawable.mask_facepalm, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 16:
            setImageResources(R.drawable.mask_fingerhead, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 17:
            setImageResources(R.drawable.mask_peineta, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 18:
            setImageResources(R.drawable.mask_nocomment, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 19:
            setImageResources(R.drawable.mask_sms, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 20:
            setImageResources(R.drawable.mask_blablah, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 21:
            setImageResources(R.drawable.mask_heart, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 24:
            setImageResources(R.drawable.mask_crown, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 32:
            setImageResources(R.drawable.mask_sunglasses1, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 33:
            setImageResources(R.drawable.mask_sunglasses2, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 34:
            setImageResources(R.drawable.mask_spiral_glasses, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 35:
            setImageResources(R.drawable.mask_nerd_glasses, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 40:
            setImageResources(R.drawable.mask_light, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 2;
            break;
         case 100:
            setImageResources(R.drawable.mask_wing_left, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 101:
            setImageResources(R.drawable.mask_wing_right, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 102:
            setImageResources(R.drawable.mask_rabbit_left_ear, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 103:
            setImageResources(R.drawable.mask_rabbit_right_ear, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 2;
            break;
         case 104:
            setImageResources(R.drawable.mask_rabbit_nose, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 105:
            setImageResources(R.drawable.mask_cat_left_ear, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 106:
            setImageResources(R.drawable.mask_cat_right_ear, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 2;
            break;
         case 107:
            setImageResources(R.drawable.mask_cat_nose, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 108:
            setImageResources(R.drawable.mask_cat_claws, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 109:
            setImageResources(R.drawable.mask_dog_left_ear, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 110:
            setImageResources(R.drawable.mask_dog_right_ear, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 2;
            break;
         case 111:
            setImageResources(R.drawable.mask_dog_nose, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 112:
            setImageResources(R.drawable.mask_pig_left_ear, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 113:
            setImageResources(R.drawable.mask_pig_right_ear, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 2;
            break;
         case 114:
            setImageResources(R.drawable.mask_pig_nose, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 115:
            setImageResources(R.drawable.mask_party_balloons, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 116:
            setImageResources(R.drawable.mask_party_hat, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 117:
            setImageResources(R.drawable.mask_party_trumpet, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 118:
            setImageResources(R.drawable.mask_laugh_left, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 119:
            setImageResources(R.drawable.mask_laugh_right, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 2;
            break;
         case 120:
            setImageResources(R.drawable.mask_crying_left, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 121:
            setImageResources(R.drawable.mask_crying_right, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 2;
            break;
         case 122:
            setImageResources(R.drawable.mask_thug_glasses, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 123:
            setImageResources(R.drawable.mask_thug_joint, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 124:
            setImageResources(R.drawable.mask_thug_letters, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 125:
            setImageResources(R.drawable.mask_redblue_confetti, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 126:
            setImageResources(R.drawable.mask_redblue_left, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 127:
            setImageResources(R.drawable.mask_redblue_right, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 2;
            break;
         case 128:
            setImageResources(R.drawable.mask_whitepurple_confetti, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 129:
            setImageResources(R.drawable.mask_whitepurple_left, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 1;
            break;
         case 130:
            setImageResources(R.drawable.mask_whitepurple_right, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 2;
            break;
         case 131:
            setImageResources(R.drawable.mask_heart_eyes_left, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 132:
            setImageResources(R.drawable.mask_heart_eyes_right, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 133:
            setImageResources(R.drawable.mask_sleep_bubble, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 134:
            setImageResources(R.drawable.mask_sleep_zzz, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 4;
            break;
         case 135:
            setImageResources(R.drawable.mask_prideconfetti, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 136:
            setImageResources(R.drawable.mask_prideconfetti_left, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 137:
            setImageResources(R.drawable.mask_prideconfetti_right, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 138:
            setImageResources(R.drawable.mask_prideangel_wing_left, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 139:
            setImageResources(R.drawable.mask_prideangel_wing_right, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 140:
            setImageResources(R.drawable.mask_pridehearteyes_left, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
         case 141:
            setImageResources(R.drawable.mask_pridehearteyes_right, Utils.getResourceFileName(maskType));
            defaultScreenPosition = 3;
            break;
      }
      // The still drawable goes on as the background, not the image source, so startAnimation can
      // clear it and let the Fresco controller draw.
      maskView.setBackground(ContextCompat.getDrawable(getContext(), imageResource));
   }

   /**
    * Stores both forms of the mask: the drawable id and the animated file name.
    */
   private void setImageResources(int imageResource, String imageAnimatedResource) {
      this.imageResource = imageResource;
      this.imageAnimatedResource = imageAnimatedResource;
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();

      // The cast requires imageResource to resolve to a BitmapDrawable.
      BitmapDrawable bitmapDrawable = ((BitmapDrawable) getResources().getDrawable(imageResource));
      originalWidthSize = bitmapDrawable.getBitmap().getWidth();
      originalHeightSize = bitmapDrawable.getBitmap().getHeight();

      // Integer pixel-per-unit ratio from the area width; for example, if the conversion returned
      // 360 for a width of 1080, ratio would be 3 and a 100x50 bitmap would become 300x150.
      int ratio = (int) (size.width() / Utils.convertPixelsToDp(size.width()));
      int heightRatio = size.height() / bitmapDrawable.getBitmap().getHeight();

      // Overwrites the plain pixel sizes read just above with the ratio-scaled sizes.
      originalWidthSize = bitmapDrawable.getBitmap().getWidth() * ratio;
      originalHeightSize = bitmapDrawable.getBitmap().getHeight() * ratio;

      currentWidth = originalWidthSize;
      currentHeight = originalHeightSize;

      // Square outer view with the larger side: 300x150 gives a 300x300 container.
      if (currentHeight > currentWidth) {
         getLayoutParams().width = currentHeight;
         getLayoutParams().height = currentHeight;
      } else {
         getLayoutParams().width = currentWidth;
         getLayoutParams().height = currentWidth;
      }

      maskView.getLayoutParams().width = currentWidth;
      maskView.getLayoutParams().height = currentHeight;

      // The start position depends on the mask type and the area size. Element 0 is used for the
      // left and stored as the x coordinate; element 1 is used for the top and stored as the y
      // coordinate.
      int[] newCoords = Utils.getNewCoords(maskType, size);
      // setTop and setLeft move the view directly; the margins are left as they are.
      setTop(newCoords[1]);
      setLeft(newCoords[0]);

      // Records the start position so rotateView and the coordinate getters use it before any
      // drag.
      xCurrentCoord = newCoords[0];
      yCurrentCoord = newCoords[1];

      // Asks for a new layout so the changed layout params take effect.
      requestLayout();
      invalidate();
   }

   public Rect getSize() {
      return size;
   }

   public int getMaskType() {
      return maskType;
   }

   public int getOrder() {
      return order;
   }

   public int getXCoord() {
      return xCurrentCoord;
   }

   public int getYCoord() {
      return yCurrentCoord;
   }

   /**
    * Scaling and rotation are ignored while this returns false.
    */
   public boolean isMaskSelected() {
      return selected;
   }

   /**
    * Returns the Fresco drawee that shows the mask, typed as an ImageView.
    */
   public ImageView getMaskView() {
      return maskView;
   }

   @Override
   public int getZoomSeekbarPos() {
      return zoomSeekbarPos;
   }

   @Override
   public int getRotationSeekbarPos() {
      return rotationSeekbarPos;
   }

   public void setSize(Rect size) {
      this.size = size;
   }

   /**
    * Has no effect; the mask type is fixed by the constructor.
    */
   public void setMaskType(int maskType) {

   }

   public void setOrder(int order) {
      this.order = order;
   }

   public void setXCoord(int xCoord) {
      this.xCurrentCoord = xCoord;
   }

   public void setYCoord(int yCoord) {
      this.yCurrentCoord = yCoord;
   }

   /**
    * Changes only the flag; maskSelectedIv visibility is updated separately, as the touch listener
    * does.
    */
   @Override
   public void setMaskSelected(boolean selected) {
      this.selected = selected;
   }

   @Override
   public void startAnimation() {
      // The still background is removed so only the animation from the controller is drawn.
      maskView.setBackground(null);

      // While animating, rotation is applied with the view rotation property instead of a rebuilt
      // bitmap.
      if (rotationValue != 0) {
         maskView.setRotation(rotationValue);
      }

      // Restores the square container and the mask size, since rotateView may have given maskView
      // the rotated bitmap's size.
      if (currentHeight > currentWidth) {
         getLayoutParams().width = currentHeight;
         getLayoutParams().height = currentHeight;
      } else {
         getLayoutParams().width = currentWidth;
         getLayoutParams().height = currentWidth;
      }

      maskView.getLayoutParams().width = currentWidth;
      maskView.getLayoutParams().height = currentHeight;

      // Autoplay starts the animation as soon as the file at
      // Utils.GIF_DIRECTORY/imageAnimatedResource is loaded.
      DraweeController draweeController = Fresco.newDraweeControllerBuilder()
              .setAutoPlayAnimations(true)
              .setUri(Uri.fromFile(new File(Utils.GIF_DIRECTORY + File.separator +
                      imageAnimatedResource)))
              .build();
      maskView.setController(draweeController);
   }

   public void stopAnimation() {
      // A controller built after reset() has no URI, so setting it detaches the running animation.
      DraweeController draweeController =
              Fresco.newDraweeControllerBuilder().reset().build();
      maskView.setController(draweeController);
      maskView.setBackground(null);

      maskView.getLayoutParams().width = currentWidth;
      maskView.getLayoutParams().height = currentHeight;

      // A rotated mask undoes the view rotation and gets a rebuilt rotated bitmap; an unrotated
      // one gets its still drawable background back.
      if (rotationValue != 0) {
         maskView.setRotation(0);

         rotateView(rotationValue);

         requestLayout();
         invalidate();
      } else {
         maskView.setBackground(ContextCompat.getDrawable(getContext(), imageResource));
      }
   }

   /**
    * scaleValue is a percentage of the original size; scaleProgress is only stored as the zoom
    * slider position.
    */
   public void scaleMasks(int scaleValue, int scaleProgress) {

      if (isMaskSelected()) {
         zoomSeekbarPos = scaleProgress;

         // Integer math truncates: for an original of 300x150 and scaleValue 50, newWidth is 150
         // and newHeight is 75; for an original width of 301 and scaleValue 33, newWidth is 99.
         int newWidth = (originalWidthSize * scaleValue) / 100;
         int newHeight = (originalHeightSize * scaleValue) / 100;

         // Equals newWidth and newHeight, so currentWidth and currentHeight take the scaled size.
         currentWidth = originalWidthSize - (originalWidthSize - newWidth);
         currentHeight = originalHeightSize - (originalHeightSize - newHeight);

         // A rotated mask is rebuilt as a bitmap at the new size; otherwise the mask and its
         // square container are resized directly.
         if (rotationValue != 0) {
            rotateView(rotationValue);
         } else {
            maskView.getLayoutParams().width = currentWidth;
            maskView.getLayoutParams().height = currentHeight;

            if (currentHeight > currentWidth) {
               getLayoutParams().width = currentHeight;
               getLayoutParams().height = currentHeight;
            } else {
               getLayoutParams().width = currentWidth;
               getLayoutParams().height = currentWidth;
            }
         }

         maskView.requestLayout();
         maskView.invalidate();

         requestLayout();
         invalidate();
      }
   }

   /**
    * rotation is stored in degrees for drawing and rotationPos as the slider position reported on
    * the next touch down.
    */
   public void rotateMasks(float rotation, int rotationPos) {
      if (isMaskSelected()) {
         rotationValue = rotation;
         rotationSeekbarPos = rotationPos;

         rotateView(rotationValue);

         requestLayout();
         invalidate();
      }
   }

   /**
    * Centre of the view: for left 100 and a layout width of 300 this returns 250.
    */
   public int getFinalXCoord(){
      return getLeft() + getLayoutParams().width/2;
   }

   /**
    * Centre in y, computed the same way from top and layout height.
    */
   public int getFinalYCoord(){
      return getTop() + getLayoutParams().height/2;
   }

   private void rotateView(float rotation) {

      Matrix matrix = new Matrix();
      // The drawable is decoded again on each call and scaled without filtering to the current
      // size, so rotations never stack on one another.
      Bitmap origin = BitmapFactory.decodeResource(getResources(), imageResource);
      Bitmap original = Bitmap.createScaledBitmap(origin, currentWidth, currentHeight, false);
      // The pivot is the mask centre at its stored coordinates.
      matrix.postRotate(rotation, xCurrentCoord + (maskView.getLayoutParams().width / 2),
              yCurrentCoord + (maskView.getLayoutParams().height / 2));
      // createBitmap sizes the result to the rotated bounds: a 300x150 bitmap rotated 90 degrees
      // gives 150x300, and 45 degrees gives about 318x318.
      currentBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);

      maskView.setBackground(null);
      // maskView takes the rotated bitmap's size while the outer view stays a square based on the
      // unrotated size.
      maskView.getLayoutParams().height = currentBitmap.getHeight();
      maskView.getLayoutParams().width = currentBitmap.getWidth();

      if (currentHeight > currentWidth) {
         getLayoutParams().width = currentHeight;
         getLayoutParams().height = currentHeight;
      } else {
         getLayoutParams().width = currentWidth;
         getLayoutParams().height = currentWidth;
      }

      // The rotated bitmap is shown as the image content, with the background cleared above.
      maskView.setImageBitmap(null);
      maskView.setImageBitmap(currentBitmap);

      LayoutParams layoutParams = (LayoutParams) maskView.getLayoutParams();
   }

   public void destroyMask() {
      // Clears only the background; the controller and any image bitmap are left in place.
      maskView.setBackground(null);
   }

   public void setOnMaskSelectListener(OnMaskSelectListener onMaskSelectListener) {
      this.onMaskSelectListener = onMaskSelectListener;
   }

   public void setOnChangeMaskPosition(OnChangeMaskPosition onChangeMaskPosition) {
      this.onChangeMaskPosition = onChangeMaskPosition;
   }

   /**
    * Called on touch down with the saved zoom and rotation slider positions.
    */
   public interface OnMaskSelectListener {
      void onMaskSelectListener(int zoomSeekbarPos, int rotationSeekbarPos);
   }

   /**
    * Called on every drag move with the mask that moved.
    */
   public interface OnChangeMaskPosition {
      void onChangeMaskPosition(SelfiemojiMaskView selfiemojiMaskView);
   }

   /**
    * Set only by the mask-type constructor from Utils.getResourceFileName.
    */
   public String getResourceFileName() {
      return resourceFileName;
   }

   public int getCurrentWidth() {
      return currentWidth;
   }

   public int getCurrentHeight() {
      return currentHeight;
   }

   public float getRotationValue() {
      return rotationValue;
   }

   public int getxCurrentCoord() {
      return xCurrentCoord;
   }

   public int getyCurrentCoord() {
      return yCurrentCoord;
   }

   public int getDefaultScreenPosition() {
      return defaultScreenPosition;
   }

   public int getImageResource() {
      return imageResource;
   }

   /**
    * After attach, this is the ratio-scaled size, not the raw bitmap pixel size.
    */
   public int getOriginalWidthSize() {
      return originalWidthSize;
   }

   public int getOriginalHeightSize() {
      return originalHeightSize;
   }

   /**
    * Replaces the base that scaleMasks takes percentages of, without changing the current layout.
    */
   public void setOriginalWidthSize(int originalWidthSize) {
      this.originalWidthSize = originalWidthSize;
   }

   public void setOriginalHeightSize(int originalHeightSize) {
      this.originalHeightSize = originalHeightSize;
   }

   /**
    * Does not resize anything right away; the value is used by the next scale, rotation or
    * animation change.
    */
   public void setCurrentWidth(int currentWidth) {
      this.currentWidth = currentWidth;
   }

   public void setCurrentHeight(int currentHeight) {
      this.currentHeight = currentHeight;
   }

   /**
    * Exposes the selection indicator whose visibility the touch listener switches.
    */
   public ImageView getMaskSelectedIv() {
      return maskSelectedIv;
   }
}
