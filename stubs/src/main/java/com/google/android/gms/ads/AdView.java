/* Stand-in for Google Mobile Ads: a banner view of its ad size that shows the last ad requested (no ad is fetched). */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public String adUnitId;
	public d size;
	public b request;

	public AdView(Context context) {
		super(context);
	}

	public void a(String adUnitId) { this.adUnitId = adUnitId; }
	public void a(d size) { this.size = size; }
	public void a(b request) { this.request = request; }

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(size.width < 0 ? MeasureSpec.getSize(widthSpec) : Math.round(size.width * density),
				Math.round(size.height * density));
	}
}
