// Stand-in for PhotoDraweeView's tap callback (the library is not served): the tapped view and the tap position.
package me.relex.photodraweeview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
