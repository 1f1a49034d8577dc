/*
 * Loads images from a URI into views by two routes: plain ImageViews go through Ion with a
 * spinning placeholder, while SimpleDraweeViews and bitmap-only requests go through the Fresco
 * pipeline. The ImageView entry point checks the view type first and hands Drawee views to the
 * Fresco controller builder, so callers can use one call for both kinds of view. The Drawee
 * overload with removeWhiteSpacesAroundImage resizes the view to the image's aspect ratio once its
 * dimensions are known. The listener overload decodes a bitmap without any view and passes on only
 * a finished, unrecycled result.
 */
package de.zenrarix.module.shared.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.koushikdutta.ion.Ion;

import de.zenrarix.module.shared.R;

import java.util.concurrent.Executors;

public class ImageLoader {

	/**
	 * The caller's scaleType is applied only in Ion's callback; while loading, the view uses
	 * CENTER so the loading indicator stays unscaled in the middle.
	 */
	public static void loadImage(ImageView target, Uri uri, ImageView.ScaleType scaleType) {

		// Drawee views ignore scaleType here and take the Fresco path without aspect-ratio
		// adjustment.
		if (target instanceof SimpleDraweeView) {
			ImageLoader.loadImage(uri, (SimpleDraweeView) target);
			return;
		}

		// One full turn per second around the view's centre, repeating forever, so the placeholder
		// spins until the callback clears the animation.
		RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setDuration(1000);
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setRepeatMode(Animation.RESTART);
		rotateAnimation.setRepeatCount(Animation.INFINITE);

		// Clearing the drawable keeps the previous image from showing while the new one loads.
		target.setImageDrawable(null);
		target.setScaleType(ImageView.ScaleType.CENTER);
		// The Cache-Control max-stale header lets a cached response be used up to 86400 seconds
		// after it went stale.
		Ion.with(target.getContext())
				.load(uri.toString())
				.addHeader("Cache-Control", "max-stale=86400")
				.withBitmap()
				.fitCenter()
				.placeholder(R.drawable.ic_loading_indicator)
				.error(R.drawable.ic_zenrarix_placeholder)
				.animateIn(android.R.anim.fade_in)
				.intoImageView(target)
				.setCallback(
						(e, result) -> {
							// A success without an exception and a failure without a result view
							// both land here: the spin is removed on the view's thread and the
							// caller's scaleType restored, and when an exception is present a 6 px
							// padding insets the error drawable.
							if (e == null || result == null) {
								target.post(() -> {
									target.setAnimation(null);
									int p = 6; //px
									if (e != null) {
										target.setPadding(p, p, p, p);
										target.setScaleType(scaleType);
									}
									target.setScaleType(scaleType);
								});
							} else {
								// Here both an exception and a result view exist, so only the
								// animation on the returned view is cleared.
								result.post(() -> result.setAnimation(null));
							}
						}
				);
		// The animation is attached after the request is queued; the callback above removes it
		// again.
		target.setAnimation(rotateAnimation);
	}

	public static void loadImage(ImageView target, Uri uri) {
		ImageLoader.loadImage(target, uri, ImageView.ScaleType.FIT_CENTER);
	}

	private static void loadImage(Uri imageUri, final SimpleDraweeView simpleDraweeView) {
		ImageLoader.loadImage(imageUri, simpleDraweeView, false);
	}

	/**
	 * The lowest permitted request level FULL_FETCH lets the request go on to the network when the
	 * caches miss, and the view's old controller is handed over so Fresco can reuse it.
	 */
	public static void loadImage(Uri imageUri, final SimpleDraweeView simpleDraweeView, boolean removeWhiteSpacesAroundImage) {
		ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(imageUri);
		requestBuilder.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH);
		ImageRequest request = requestBuilder.build();

		AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
		controllerBuilder.setAutoPlayAnimations(true);
		((PipelineDraweeControllerBuilder) controllerBuilder).setImageRequest(request);
		((PipelineDraweeControllerBuilder) controllerBuilder).setTapToRetryEnabled(false);
		((PipelineDraweeControllerBuilder) controllerBuilder).setControllerListener(new BaseControllerListener<ImageInfo>() {
			@Override
			public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
				super.onIntermediateImageSet(id, imageInfo);
				if (removeWhiteSpacesAroundImage) {
					// Intermediate images already set the ratio, e.g. 800 by 400 gives 2.0, so the
					// view takes its shape before the final image arrives.
					simpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
				}
			}

			@Override
			public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
				super.onFinalImageSet(id, imageInfo, animatable);
				if (removeWhiteSpacesAroundImage) {
					float ratio = (float) imageInfo.getWidth() / imageInfo.getHeight();
					simpleDraweeView.setAspectRatio(ratio);
					// The parent lays out again because a new aspect ratio changes the view's
					// measured height.
					simpleDraweeView.getParent().requestLayout();
				}
			}
		});
		((PipelineDraweeControllerBuilder) controllerBuilder).setOldController(simpleDraweeView.getController());
		simpleDraweeView.setController(((PipelineDraweeControllerBuilder) controllerBuilder).build());
	}

	/**
	 * Results arrive on threads of a new cached pool, not the main thread, so the listener has to
	 * post any UI work itself.
	 */
	public static void loadImage(Context context, Uri uri, final ImageDownloadListener imageDownloadListener) {

		ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
		DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, context);
		dataSource.subscribe(new BaseBitmapDataSubscriber() {
			@Override
			protected void onNewResultImpl(@Nullable Bitmap bitmap) {
				// Intermediate results reach this method too; returning until the source is
				// finished limits the listener to the final bitmap.
				if (!dataSource.isFinished()) {
					return;
				}

				if (bitmap != null && !bitmap.isRecycled()) {
					imageDownloadListener.onSuccess(bitmap);
				}

			}

			@Override
			protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

			}
		}, Executors.newCachedThreadPool());

	}
}
