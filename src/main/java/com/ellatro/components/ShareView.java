package com.ellatro.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.utils.MediaFileUtils;
import com.ellatro.ktx.ImageUtils;
import com.ellatro.model.ShareTarget;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;
import com.google.zxing.encoding.EncodingHandler;

import java.io.File;

/**
 * The image card shared for an article, a comment or an industry entry: author, time, title, text,
 * the quoted article under a comment, and a QR code to the article's web page. Screens add it to an
 * INVISIBLE share layout (laid out but not seen), call bind, and once the card is filled (avatar and
 * QR code are made off the main thread) the listener gets the ShareTarget; the screen then calls
 * capture for the image file and its thumbnail.
 */
public class ShareView extends FrameLayout {

    public interface OnShareListener {
        void onShare(ShareTarget target);
    }

    private final ImageView avatarView;
    private final TextView nicknameView;
    private final TextView timeView;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView quoteView;
    private final ImageView qrView;
    private OnShareListener listener;

    public ShareView(Context context) {
        this(context, null);
    }

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(16);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        header.addView(avatarView, new LinearLayout.LayoutParams(dp(40), dp(40)));
        LinearLayout names = new LinearLayout(context);
        names.setOrientation(LinearLayout.VERTICAL);
        names.setPadding(dp(10), 0, 0, 0);
        nicknameView = text(context, 15, Color.parseColor("#333333"));
        timeView = text(context, 12, Color.parseColor("#999999"));
        names.addView(nicknameView);
        names.addView(timeView);
        header.addView(names);
        card.addView(header);

        titleView = text(context, 18, Color.parseColor("#222222"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(0, dp(12), 0, 0);
        card.addView(titleView);
        contentView = text(context, 15, Color.parseColor("#333333"));
        contentView.setPadding(0, dp(10), 0, 0);
        contentView.setMaxLines(12);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        card.addView(contentView);
        quoteView = text(context, 14, Color.parseColor("#666666"));
        quoteView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        quoteView.setPadding(dp(10), dp(8), dp(10), dp(8));
        quoteView.setMaxLines(4);
        quoteView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams quoteParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        quoteParams.topMargin = dp(10);
        card.addView(quoteView, quoteParams);

        LinearLayout footer = new LinearLayout(context);
        footer.setOrientation(LinearLayout.HORIZONTAL);
        footer.setGravity(Gravity.CENTER_VERTICAL);
        footer.setPadding(0, dp(16), 0, 0);
        TextView tips = text(context, 13, Color.parseColor("#999999"));
        tips.setText("长按识别二维码，查看全文");
        footer.addView(tips, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        qrView = new ImageView(context);
        footer.addView(qrView, new LinearLayout.LayoutParams(dp(64), dp(64)));
        card.addView(footer);

        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the card. shareType is the channel the user picked (-1 image card, 1 WeChat, 2 Moments,
     * 3 QQ ...); type is the target kind (0 a comment, otherwise the article); for a comment, text
     * is the comment and content the quoted article, else content is the article text. The
     * listener fires on the main thread once the avatar and QR code are in.
     */
    public void bind(int shareType, String articleId, String commentId, UserProfile user, String title,
                     String content, String text, String createTime, int type) {
        nicknameView.setText(user != null ? user.nickname : null);
        timeView.setText(createTime);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        boolean comment = type == 0;
        String main = comment ? text : (TextUtils.isEmpty(content) ? text : content);
        contentView.setText(main == null ? null : Html.fromHtml(main));
        String quote = comment ? content : null;
        quoteView.setText(quote == null ? null : Html.fromHtml(quote));
        quoteView.setVisibility(TextUtils.isEmpty(quote) ? View.GONE : View.VISIBLE);

        ShareTarget target = new ShareTarget();
        target.type = type;
        target.articleId = articleId;
        target.commentId = commentId;
        target.shareType = shareType;
        String avatarUrl = user != null ? user.avatar : null;
        String url = ApiConfig.getWebHost() + "/h5/article/" + articleId;
        int qrSize = dp(64);
        new Thread(() -> {
            Bitmap qr = EncodingHandler.createQRCode(url, qrSize, qrSize, null);
            Bitmap avatar = TextUtils.isEmpty(avatarUrl) ? null : MediaFileUtils.downloadBitmap(avatarUrl);
            post(() -> {
                if (qr != null) qrView.setImageBitmap(qr);
                if (avatar != null) avatarView.setImageBitmap(avatar);
                requestLayout();
                if (listener != null) listener.onShare(target);
            });
        }).start();
    }

    /**
     * Draws the card into a JPEG in the cache folder. Returns the file and a 100x100 thumbnail. A
     * card not laid out yet (no parent pass) is measured here at the screen width.
     */
    public Pair<File, Bitmap> capture() {
        if (getWidth() == 0 || getHeight() == 0 || isLayoutRequested()) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            layout(getLeft(), getTop(), getLeft() + getMeasuredWidth(), getTop() + getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        String path = ImageUtils.INSTANCE.saveTempBitmap(getContext(), bitmap, System.currentTimeMillis() + ".jpg");
        return new Pair<>(new File(path), Bitmap.createScaledBitmap(bitmap, 100, 100, true));
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(float value) {
        return DensityUtils.dpToPx(getContext(), value);
    }
}
