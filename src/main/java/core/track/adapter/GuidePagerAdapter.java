/*
 * Pager adapter for the guide. Each GuidePage becomes a vertical layout with a Lottie animation
 * over its description text. The layout is built when the pager asks for a position and removed
 * when the pager drops it. The layout itself is the key object.
 */
package core.track.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import core.track.entity.GuidePage;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private final List<GuidePage> pages;

    /**
     * The list is kept, not copied, so getCount follows its current size.
     */
    public GuidePagerAdapter(List<GuidePage> pages) { this.pages = pages; }

    @Override
    public int getCount() { return pages.size(); }

    @Override
    public boolean isViewFromObject(View view, Object object) { return view == object; }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GuidePage page = pages.get(position);
        Context context = container.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LottieAnimationView animation = new LottieAnimationView(context);
        // Tells Lottie which asset folder holds the images the JSON refers to.
        animation.setImageAssetsFolder(page.getImagePath());
        animation.setAnimation(page.getJsonPath());
        animation.playAnimation();
        // A height of 0 with weight 1 gives the animation all the height the text leaves.
        layout.addView(animation, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView description = new TextView(context);
        description.setText(page.getDescription());
        layout.addView(description);
        // The pager only gets the returned object, so the layout must be attached here.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
}
