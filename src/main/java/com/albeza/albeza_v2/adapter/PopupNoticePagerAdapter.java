/*
 * Pages popup notices in a ViewPager, building a fresh page for each position from one layout and
 * filling it according to the notice's popup style. setNotices replaces the list and notifies the
 * pager. Because getItemPosition returns POSITION_NONE, every existing page is then destroyed and
 * rebuilt from the new data. A tap opens the jump URL through the web-view route, or, when there
 * is no URL, passes the notice to the registered listener. Page sizes come from the screen width,
 * so the context must be an Activity.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_hksmw.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

public class PopupNoticePagerAdapter extends PagerAdapter {

	/**
	 * Used to inflate pages, to load images with Glide, and, after a cast to Activity, to read the
	 * display metrics.
	 */
	private Context context;

	/**
	 * Created once in the constructor and afterwards only cleared and refilled, so the reference
	 * never changes.
	 */
	private List<PopupNoticeListRsBean.DataBean> items;

	/**
	 * Optional. When it is null, taps on notices without a jump URL do nothing.
	 */
	private OnItemCheckListener listener;

	/**
	 * Receives notices that have no jump URL, together with their notice number.
	 */
	public interface OnItemCheckListener {
		public void onItemToCheck(PopupNoticeListRsBean.DataBean item, String noticeNo);
	}

	public PopupNoticePagerAdapter(Context context) {
		this.context = context;
		items = new ArrayList<>();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Counterpart of instantiateItem, which added this same view to the container and returned
		// it as the page key.
		container.removeView((View) object);   // 让父容器移除子视图
	}

	// 刷新数据
	public void setNotices(List<PopupNoticeListRsBean.DataBean> bannerMsgs) {
		// The caller's entries are copied into this adapter's own list. Later changes to the
		// caller's list do not reach the pager until setNotices is called again.
		this.items.clear();
		this.items.addAll(bannerMsgs);
		notifyDataSetChanged();
	}

	public void setOnItemCheckListener(OnItemCheckListener mOnItemToCheckRichTXTListener) {
		this.listener = mOnItemToCheckRichTXTListener;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// Inflated with attachToRoot false because the view is added to the container explicitly
		// at the end of this method.
		View view = LayoutInflater.from(this.context).inflate(R.layout.item_public_image_viewpager, container, false);
		setLayoutSize((RelativeLayout) view.findViewById(R.id.item_public_image_viewpager));
		ImageView iv_sale_adv = view.findViewById(R.id.iv_sale_adv);
		setImageSize(iv_sale_adv);
		View layout_notices_item_dialog_view = view.findViewById(R.id.layout_notices_item_dialog_view);
		setLayoutSize(layout_notices_item_dialog_view);
		final CustomButton cbtn_todetails = view.findViewById(R.id.cbtn_todetails);
		final LinearLayout ll_image_container = view.findViewById(R.id.ll_image_container);
		final TextView tv_popupnotice_content = view.findViewById(R.id.tv_popupnotice_content);
		final ImageView iv_tw_img = view.findViewById(R.id.iv_tw_img);
		final TextView tv_popup_title = view.findViewById(R.id.tv_popup_title);
		final OriginalWebView orw_dialog = view.findViewById(R.id.orw_dialog);

		// A style outside "1", "2" and "3" matches no branch. The page is then added exactly as
		// inflated, with no click handlers.
		final PopupNoticeListRsBean.DataBean item = this.items.get(position);
		String popupType = item.getPopupStyle();       // 样式   1 模板加图片  2 模板加标题加图片    3 模板加标题加正文
		if ("1".equals(popupType)) {                   // 模板加图片
			iv_sale_adv.setVisibility(View.VISIBLE);
			layout_notices_item_dialog_view.setVisibility(View.GONE);

			final String imgUrl = item.getPopupImgUrl();
			final String detailUrl = item.getJumpUrl();
			final String title = item.getTitle();
			// The image gets 20-pixel rounded corners and a style-specific fallback on error. No
			// placeholder is set, so the view stays empty while loading.
			Glide.with(this.context).load(imgUrl).error(R.mipmap.icon_popup_default_style1_bg).transform(new RoundedCorners(20)).into(iv_sale_adv);
			// The whole image is the tap target.
			iv_sale_adv.setOnClickListener(view1 -> openNoticeDetail(detailUrl, item, view1));
		} else if ("2".equals(popupType)) {             // 模板加标题加图片
			iv_sale_adv.setVisibility(View.GONE);
			layout_notices_item_dialog_view.setVisibility(View.VISIBLE);
			tv_popup_title.setVisibility(View.GONE);
			ll_image_container.setVisibility(View.VISIBLE);

			final String title = item.getTitle();
			final String content = item.getContent();
			final String detailUrl = item.getJumpUrl();
			final String imageUrl = item.getTitleImgUrl();
			tv_popupnotice_content.setVisibility(View.GONE);
			// The content is rendered as HTML in the web view with no base URL. The TextView also
			// receives the Html.fromHtml result but stays hidden.
			orw_dialog.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);


			Glide.with(this.context).load(imageUrl).error(R.mipmap.icon_popup_default_style2_img).transform(new RoundedCorners(20)).into(iv_tw_img);
			tv_popupnotice_content.setText(Html.fromHtml(content));
			// The details button follows the same rule as openNoticeDetail: navigate when a jump
			// URL exists, otherwise call the listener.
			cbtn_todetails.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!TextUtils.isEmpty(detailUrl)) {
						Bundle bundle = new Bundle();
						bundle.putString("title", "公告详情");
						bundle.putString("canps_query", detailUrl);
						bundle.putString("intent_flag", "canps_query");
						// The bundle carries a fixed page title, the URL under "canps_query", and
						// "canps_query" again as the intent flag.
						ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
					} else {
						if (listener != null) {
							listener.onItemToCheck(item, item.getNoticeNo());
						}
					}
				}
			});
		} else if ("3".equals(popupType)) {              // 模板加标题加正文
			iv_sale_adv.setVisibility(View.GONE);
			layout_notices_item_dialog_view.setVisibility(View.VISIBLE);
			tv_popup_title.setVisibility(View.VISIBLE);
			ll_image_container.setVisibility(View.GONE);

			final String title = item.getTitle();
			final String content = item.getContent();
			final String detailUrl = item.getJumpUrl();
			final String date = item.getStartTime();
			// Fake-bold paint makes the title bold without a bold font. The title is shown only in
			// this style.
			tv_popup_title.getPaint().setFakeBoldText(true);
			tv_popup_title.setText(title);
			tv_popupnotice_content.setText(Html.fromHtml(content));
			tv_popupnotice_content.setVisibility(View.GONE);
			orw_dialog.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
			cbtn_todetails.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!TextUtils.isEmpty(detailUrl)) {
						Bundle bundle = new Bundle();
						bundle.putString("title", "公告详情");
						bundle.putString("canps_query", detailUrl);
						bundle.putString("intent_flag", "canps_query");
						ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
					} else {
						if (listener != null) {
							listener.onItemToCheck(item, item.getNoticeNo());
						}
					}
				}
			});
		}
		// Returning the same view that was added is what lets isViewFromObject match by identity
		// and destroyItem remove it.
		container.addView(view);
		return view;
	}

	/**
	 * Used only by the style "1" image. It takes the view argument but does not read it.
	 */
	private void openNoticeDetail(String detailUrl, PopupNoticeListRsBean.DataBean item, View v) {
		if (!TextUtils.isEmpty(detailUrl)) {
			Bundle bundle = new Bundle();
			bundle.putString("title", "公告详情");
			bundle.putString("canps_query", detailUrl);
			bundle.putString("intent_flag", "canps_query");
			ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
		} else {
			if (listener != null) {
				listener.onItemToCheck(item, item.getNoticeNo());
			}
		}
	}

	/**
	 * The width is the screen width. The height is the width times 310/300, rounded half-up to two
	 * decimals, which gives 1.03. For example, 1080 px wide gives (int) 1112.4 = 1112 px high.
	 * Fresh RelativeLayout params replace whatever the layout set. The cast throws
	 * ClassCastException if the context is not an Activity.
	 */
	private void setLayoutSize(View v) {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;// 图片宽度
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.width = screenWidth;
		BigDecimal bigDecimal = new BigDecimal(310).divide(new BigDecimal(300), 2, BigDecimal.ROUND_HALF_UP);
		lp.height = (int) (screenWidth * bigDecimal.doubleValue());
		v.setLayoutParams(lp);
	}

	/**
	 * Same arithmetic as setLayoutSize, applied to the style "1" image so that it fills the page.
	 */
	private void setImageSize(ImageView v) {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;// 图片宽度
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.width = screenWidth;
		BigDecimal bigDecimal = new BigDecimal(310).divide(new BigDecimal(300), 2, BigDecimal.ROUND_HALF_UP);
		lp.height = (int) (screenWidth * bigDecimal.doubleValue());
		v.setLayoutParams(lp);
	}

	@Override
	public int getItemPosition(Object object) {
		// This makes notifyDataSetChanged drop and recreate every page, so replaced notices never
		// show stale content. The cost is rebuilding pages that have not changed.
		return POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// 相同渲染规则：固定写法
		return view == object;
	}

}
