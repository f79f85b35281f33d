/*
 * Shows one merchant photo slot and lets the user capture or pick a replacement for it. The slot
 * shows the chosen image if a path is known, otherwise a large example image, plus a small example
 * image and a remark. initView copies a PhotoInfo.Body from the launch bundle into fields, adjusts
 * the buttons and title, loads the images and creates the save folder. A button click names the
 * file after the item id and asks the base photo activity for a camera or album capture. The base
 * class then calls onImageReady, which hands the file path and item id back to the caller with
 * RESULT_OK and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.merchant2.ProductPresenter;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;
import com.rmondjone.camera.CameraActivity;

import com.albeza.common.lib.utils.StorageUtils;
import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * The route path opens this screen through ARouter, and the annotation attaches ProductPresenter,
 * which the code shown here never calls directly.
 */
@Route(path = "/hksmw/addMerchantInfo/ShowCardImgActivity")
@RequiresPresenter(presenter = ProductPresenter.class)
public class ShowCardImgActivity extends ABPhotoActivity {

    @BindView(R.id.iv_back)
    TextView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_income_chooseimage_photo)
    TextView tvIncomeChooseimagePhoto;

    @BindView(R.id.icon_income_chooseimage_content)
    ImageView iconIncomeChooseimageContent;

    @BindView(R.id.icon_income_chooseimage_example2)
    ImageView iconIncomeChooseimageExample2;

    @BindView(R.id.tv_income_chooseimage_type)
    TextView tvIncomeChooseimageType;

    @BindView(R.id.tv_item_remark)
    TextView tvItemRemark;

    @BindView(R.id.tv_income_chooseimage_desc_content)
    LinearLayout tvIncomeChooseimageDescContent;

    @BindView(R.id.btn_income_chooseimage_into_camera)
    CustomButton btnIncomeChooseimageIntoCamera;

    @BindView(R.id.btn_income_chooseimage_into_album)
    CustomButton btnIncomeChooseimageIntoAlbum;

    @BindView(R.id.ll_button)
    LinearLayout llButton;
    /**
     * Holds the slot description from the launch bundle; if it is null, initView stops early and
     * the layout defaults stay on screen.
     */
    private PhotoInfo.Body photoInfo;
    /**
     * Item id of the slot, used both as the saved file name and as the tag passed to capture
     * requests, so the returned file can be matched to its slot; ids 9, 10 and 11 select
     * card-guided camera modes.
     */
    private int itemId4;
    private String itemName;
    private String photo;
    private String remark;
    private String photoAddress;
    /**
     * Path of an image already chosen for this slot; if it is empty, the large example image is
     * shown instead.
     */
    private String imagePath;
    /**
     * Drawable resource id, used as the placeholder, the error image and the fallback when there
     * is no path.
     */
    private int exampleBigImageId;
    private int exampleSmallImageId;
    private File imageDir;
    private int choosePosition;



    /**
     * 加载图片
     * 首先看有无path，有则显示图片
     * 没有path，显示对应的案例图
     */
    private void loadImages() {
        //要显示图片的，链接地址不为空的，才能显示
        if (StringUtils.isNotEmpty(imagePath)) {
            // Rounds the corners with a radius of 16. Skipping the memory and disk caches makes
            // Glide decode the file from its path on every load.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16));
            Glide.with(this).load(imagePath)
                    .apply(options).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(exampleBigImageId)
                    .error(exampleBigImageId).into(iconIncomeChooseimageContent);
        } else {
            // With no path, only the example resource is loaded, and it gets no rounded corners.
            Glide.with(this).load(exampleBigImageId).into(iconIncomeChooseimageContent);
        }
        // The small example image is loaded in both branches.
        Glide.with(this).load(exampleSmallImageId).into(iconIncomeChooseimageExample2);
    }

    /**
     * 回调函数返回
     */
    @Override
    protected void onImageReady(File file, Bitmap bitmap, int itemid) {

        // The preview is only brief, because finish() follows right away.
        Glide.with(this).load(file.getAbsoluteFile()).placeholder(R.mipmap.personal).into(iconIncomeChooseimageContent);

        // The caller reads the result under these two keys: the absolute file path and the slot's
        // item id.
        Intent mIntent = new Intent();
        mIntent.putExtra("income_chooseimage_filepath_key", file.getAbsolutePath());
        mIntent.putExtra("income_choose_photo_itemid", itemid);
        setResult(Activity.RESULT_OK, mIntent);

        finish();
    }

    @Override
    protected void initView() {

        // getExtras() must be non-null here or this line throws, and a missing key yields 0.
        choosePosition = getIntent().getExtras().getInt("key_choose_position");

        //首先获取界面数据，包括图片示例，界面内容等
        photoInfo = (PhotoInfo.Body) bundle.getSerializable("income_choose_photoinfo");

        // Returning here leaves the title, buttons and images at their layout defaults and skips
        // creating imageDir.
        if( photoInfo == null) return;

        //=====================首先根据信息变更界面===============================================
        itemName = photoInfo.getItem_name();
        photo = photoInfo.getPhoto();
        remark = photoInfo.getRemark();
        Logger.t(getClass().getSimpleName()).d("========remarks::" + remark);
        photoAddress = photoInfo.getPhoto_address();
        itemId4 = photoInfo.getItem_id();
        imagePath = photoInfo.getFilaPath();
        exampleBigImageId = photoInfo.getExampleBigImg_id();
        exampleSmallImageId = photoInfo.getExampleSmallImg_id();

        //是否从相册中选取
        if ("1".equals(photo)) {
            btnIncomeChooseimageIntoAlbum.setVisibility(View.GONE);
            btnIncomeChooseimageIntoAlbum.setEnabled(false);
        }

        // 设置项目名称，根据名称设置
        if (!TextUtils.isEmpty(itemName)) {
            setTitle(itemName);
            tvIncomeChooseimageType.setText(itemName);
        }

        //设置加载的图片
        loadImages();

        // Creates the folder, along with any missing parents, under the app storage directory,
        // using the name from getSaveDirName().
        imageDir = new File(StorageUtils.getStorageDir(this), getSaveDirName());
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }

        //显示描述文件
        if( StringUtils.isNotEmpty(remark))
        {
            // The remark is shown only when it is non-empty; otherwise the layout text stays.
            tvItemRemark.setText(remark);
        }
    }

    /**
     * 返回布局
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_showimg;
    }

    /**
     * 界面事件
     */
    @Override
    protected void eventOnClick() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 设置Title
     */
    @Override
    protected String setTitle() {
        return "照片示例";
    }

    /**
     * 根据点击事件，细分需要进行的事件
     */
    @OnClick({R.id.btn_income_chooseimage_into_album, R.id.btn_income_chooseimage_into_camera})
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.btn_income_chooseimage_into_camera: //拍照上传

                // The file name is the item id as text; for example, item 9 is saved as "9". It is
                // set before every request so the capture is named for this slot.
                setFileName(String.valueOf(itemId4));
                // Following the code's own comments, id 9 is the ID card front and 10 is the back;
                // 11 uses the bank card mode. Every other id gets a plain camera capture.
                if(itemId4 == 9)
                {
                    //身份证正面，添加检查模式
                    requestCameraWithCallback(true, itemId4, CameraActivity.CardType.IDCARD_POSITIVE);
                }
                else if(itemId4 == 10)
                {
                    //身份证反面，添加检查模式
                    requestCameraWithCallback(true, itemId4, CameraActivity.CardType.IDCARD_NEGATIVE);
                }
                else if(itemId4 == 11)
                {
                    requestCameraWithCallback(true, itemId4, CameraActivity.CardType.BANK_CARD);
                }
                else {
                    requestCameraWithItem(true, itemId4);
                }

                break;
            case R.id.btn_income_chooseimage_into_album: //相册获取

                setFileName(String.valueOf(itemId4));
                // The album path uses the same file name and item id as the camera path.
                requestStorageWithItem(true, itemId4);
                break;
        }

    }

    /**
     * 照片存储路径
     */
    @Override
    protected String getSaveDirName() {
        // Folder name that initView joins to the storage directory.
        return "gangshua";
    }

    @Override
    protected WebView getWebView() {
        return null;
    }
}
