/*
 * Builds WeChat Open SDK share requests and passes them to the shared API object from
 * WeiXinAuthApi.getWXAPI(). Each static method wraps its content (a bitmap, an image file or a web
 * page link) in a media object inside a WXMediaMessage. It attaches thumbnail bytes held near a 32
 * KB limit, chooses the chat or timeline scene, stamps the caller's transaction and calls sendReq.
 * There is no instance state; the methods share only the size constants.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.ImageFileUtils;
import com.albeza.albeza_v2_hksmw.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import com.orhanobut.logger.Logger;

public class WeiXinShareApi {
	// 分享缩略图的最大大小
	public static final int MAX_WEIXIN_PHOTO_SIZE = 32768;
	/** 分享图片的缩略图大小 */
	public static final int THUMB_SIZE = 150;
	/**
	 * Same 32768-byte limit as MAX_WEIXIN_PHOTO_SIZE (32 * 1024), typed long to match the
	 * maxByteSize argument of ImageUtils.compressByQuality.
	 */
	public static final long MAX_WEIXIN_PHOTO_SIZE_DATA = 32*1024;// 32 kb (byte)

	/**
	 * 通过 Bitmap 分享到微信
	 */
	public static void sharePicByBitmap(Bitmap bitmap ,String transaction ,int isPYQ) {
		// A null bitmap ends the call before any request is built, so nothing reaches WeChat and
		// the caller gets no signal.
		if(bitmap == null){
			return;
		}
		// 初始化一个WXImageObject对象
		WXImageObject imgObj = new WXImageObject(bitmap);
		// 填充wxMediaMessage对象
		WXMediaMessage wxMediaMessage = new WXMediaMessage();
		wxMediaMessage.mediaObject = imgObj;
		// 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The true flag lets ImageUtils recycle the scaled copy after compressing it; the original
        // bitmap is not passed here.
        byte[] imageData = ImageUtils.compressByQuality(thumbBmp, MAX_WEIXIN_PHOTO_SIZE_DATA, true);
        Logger.d("==========compressBitmap:"+imageData);
		// The bitmap is scaled to 150 x 150 for the thumbnail, then compressed by quality
		// toward the 32768-byte cap.
		wxMediaMessage.thumbData = imageData;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// 构建一个请求
		req.message = wxMediaMessage;
		// 默认发送到会话，isPYQ为1时发送到朋友圈
		req.scene = 0;
		// Any isPYQ value other than 1, such as 0 or 2, keeps scene 0.
		if(isPYQ==1){
			req.scene = 1;
		}
		req.transaction = transaction;
		WeiXinAuthApi.getWXAPI().sendReq(req);

	}

	/**
	 * 通过 图片文件 分享到微信
	 */
	public static void sharePicByFile(String mPicFilePath ,String transaction ,boolean isPYQ) {
		// A missing file returns silently, before any decoding happens.
		if(!ImageFileUtils.isFileExists(mPicFilePath)){
			return;
		}
		// Decodes the file at full resolution; that bitmap backs the image object, and a 150 x 150
		// copy made from it supplies the thumbnail.
		Bitmap bmp = BitmapFactory.decodeFile(mPicFilePath.toString());
		// 初始化一个WXImageObject对象
		WXImageObject imgObj = new WXImageObject(bmp);
		// 填充wxMediaMessage对象
		WXMediaMessage wxMediaMessage = new WXMediaMessage();
		wxMediaMessage.mediaObject = imgObj;
		// 设置缩略图
        byte[] imageData = ImageUtils.compressByQuality(ImageUtils.scale(bmp, THUMB_SIZE, THUMB_SIZE), MAX_WEIXIN_PHOTO_SIZE_DATA, true);
        Logger.d("==========compressBitmap:"+imageData);
		wxMediaMessage.thumbData = imageData;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// 构建一个请求
		req.message = wxMediaMessage;
		// 默认发送到会话，isPYQ为true时发送到朋友圈
		req.scene = 0;
		if(isPYQ){
			req.scene = 1;
		}
		req.transaction = transaction;
		WeiXinAuthApi.getWXAPI().sendReq(req);

	}

	/**
	 * 分享web页面 到微信
	 * @param transaction : 用于唯一标识一个请求
	 * @param title：微信聊天界面上面的分享Web链接的 标题
	 * @param desc：微信聊天界面上面的分享Web链接的 描述
	 * @param imgUrl：为空时不分享
	 * @param webUrl：需要分享出去的Web页面链接url
	 * @param thumb：缩略图
	 * @param isPYQ：是否分享到朋友圈
	 */
	public static void shareWebPage(String transaction, String title, String desc, String imgUrl, String webUrl,
			Bitmap thumb, boolean isPYQ) {
		Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
		if(TextUtils.isEmpty(imgUrl)){
			return;
		}
		
		// The install check runs after the imgUrl check, so an empty imgUrl returns without the
		// toast; when WeChat is missing, the user sees the localized notice and no request is
		// built.
		if ( !WeiXinAuthApi.isCheckWXAPPInstalled()) {
			ToastUtils.showToast(SuperApplication.getContext().getString(R.string.threepartybase_weixin_not_install_notify));
			return;
		}
		// 初始化一个WXWebpageObject对象
		WXWebpageObject localWXWebpageObject = new WXWebpageObject();
		localWXWebpageObject.webpageUrl = webUrl;
		// 用WXWebpageObject对象初始化一个WXMediaMessage对象
		WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
		// 设置标题
		localWXMediaMessage.title = title;
		localWXMediaMessage.description = desc;
		// 设置缩略图

        byte[] imageData = ImageUtils.compressByQuality(thumb, MAX_WEIXIN_PHOTO_SIZE_DATA, true);
        Logger.d("==========compressBitmap:"+imageData);
		localWXMediaMessage.thumbData = imageData;

		// 构造一个Req
		SendMessageToWX.Req localReq = new SendMessageToWX.Req();
		localReq.transaction = transaction;
		localReq.message = localWXMediaMessage;
		// When isPYQ is false the scene is never assigned, so the request keeps whatever scene Req
		// starts with.
		if(isPYQ){
			localReq.scene = SendMessageToWX.Req.WXSceneTimeline;
		}
		// 调用api接口发送数据到微信
		Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
		WeiXinAuthApi.getWXAPI().sendReq(localReq);
	}
	
	
	/**
	 * Reads transaction, title, content and page URL from the bean. Unlike the overload above, it
	 * has no imgUrl gate, takes an int flag where only 1 selects the timeline, and makes the
	 * thumbnail optional.
	 */
	public static void shareWebPage(Context mContext,  ShareWebPageBean mShareWebPageBean, Bitmap thumb , int isPYQ ) {
		
		String transaction = mShareWebPageBean.getTransaction();
		String title = mShareWebPageBean.getTitle();
		String desc = mShareWebPageBean.getContent();
		mShareWebPageBean.getImageUrl();
		
		String webUrl = mShareWebPageBean.getWebpageUrl();
		
		Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
		if ( !WeiXinAuthApi.isCheckWXAPPInstalled()) {
			ToastUtils.showToast(SuperApplication.getContext().getString(R.string.threepartybase_weixin_not_install_notify));
			return;
		}
		// 初始化一个WXWebpageObject对象
		WXWebpageObject localWXWebpageObject = new WXWebpageObject();
		localWXWebpageObject.webpageUrl = webUrl;
		// 用WXWebpageObject对象初始化一个WXMediaMessage对象
		WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
		// 设置标题
		localWXMediaMessage.title = title;
		localWXMediaMessage.description = desc;
		// 设置缩略图
		if(thumb != null){
           Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
           // The caller's bitmap is recycled here unless it is already 150 x 150, so the caller
           // must not draw or reuse it after this call.
           if (thumbBmp != thumb) {
               thumb.recycle();
           }
           // The 150 x 150 copy is compressed by ImageFileUtils against the int 32768-byte limit.
           localWXMediaMessage.thumbData = ImageFileUtils.compressBitmap(thumbBmp ,MAX_WEIXIN_PHOTO_SIZE);
        }

		// 构造一个Req
		SendMessageToWX.Req localReq = new SendMessageToWX.Req();
		localReq.transaction = transaction;
		localReq.message = localWXMediaMessage;
		if(isPYQ==1){
			localReq.scene = SendMessageToWX.Req.WXSceneTimeline;
		}
		// 调用api接口发送数据到微信
		Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
		WeiXinAuthApi.getWXAPI().sendReq(localReq);
	}
	
}
