/*
 * Shows the app's About screen: the version name comes from the shared MainModel, and an HTML page
 * is built in code and loaded into the layout's WebView. getAboutText writes the body as HTML
 * paragraphs and buildHtml wraps it in a full document with CSS padding, dark-mode colours and
 * image sizing. obtainViewModel must assign viewModel before initContent2 or the ClickHandler
 * methods use it. ClickHandler is bound into the layout so its two taps log an event and open a
 * rules page.
 */
package com.ellatro.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.databinding.ActivityAboutBinding;
import com.ellatro.ui.MainModel;
import com.dorriza.base.utils.DarkModeUtils;
import com.ellatro.utils.WebNavigator;

public class AboutActivity extends BaseActivity<MainModel> {

    /**
     * Set only in obtainViewModel and read by initContent2 and by ClickHandler; while it is null,
     * the call to getVersionName in initContent2 would throw a NullPointerException.
     */
    private MainModel viewModel;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.about);
    }

    @Override
    protected void initContent2(ViewGroup mContent, Bundle savedInstanceState) {

        ActivityAboutBinding binding = (ActivityAboutBinding) inflateBinding(mContent, R.layout.activity_about);
        // Data binding calls the layout's click handlers on this instance, so replacing it changes
        // which privacy and service actions run.
        binding.setClickHandler(new ClickHandler());
        binding.setVersion(viewModel.getVersionName());
        // The arguments go in the order top, bottom, left, right, so 10, 0, 10, 10 gives the CSS
        // shorthand padding 10px 10px 0px 10px, which leaves no space under the last line.
        String html = buildHtml(this, getAboutText(), 10, 0, 10, 10);
        binding.web.getSettings().setUseWideViewPort(true);
        // The page comes from a string rather than a URL, so an empty base URL is passed and no
        // history URL is given.
        binding.web.loadDataWithBaseURL("", html, "text/html", "utf8", null);
    }

    /**
     * Puts content into the body unchanged except for the wrapping check below; padding values are
     * pixel counts placed directly into the CSS.
     */
    private static String buildHtml(Context context, String content, int top, int bottom, int left, int right) {
        // Text that does not already start with a paragraph tag gets wrapped in one. getAboutText
        // always starts with "<p>", so its output skips this step.
        if (!content.startsWith("<p")) {
            content = "<p>" + content + "</p>";

        }
        StringBuilder html = new StringBuilder();
        html.append("<html><head>\n" +
                "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width\">\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "<script src=\"file:///android_asset/web/js/DarkStyle.js\"></script>" +
                "</head>\n" +
                "<style>\n" +
                "    body {\n");
        // Dark colours are written inline on body only when the system is in dark mode; the
        // body.night rules further down apply only when the body carries the night class.
        if (DarkModeUtils.isDarkMode(context)) {
            html.append("    background-color: #1c1c1c;\n color: #aaa;\n");
        }
        // CSS padding shorthand needs top, right, bottom, left in that order, which differs from
        // this method's parameter order, so the appends reorder them.
        html.append("        font-size: 14px;\n" +
                "        line-height: 26px;" +
                "        margin: 0;\n" +
                "        padding: ")
                .append(top)
                .append("px ")
                .append(right)
                .append("px ")
                .append(bottom)
                .append("px ")
                .append(left)
                .append("px;\n")
                .append("        box-sizing: border-box;\n" +
                        "        text-align:justify;\n" +
                        "　　     text-justify:inter-ideograph;\n" +
                        "    }\n"+
                        "     p{ word-wrap:break-word; font-family:Arial/   " +
                        "    }" +
                        "    img {\n" +
                        "        max-width: 100%;\n" +
                        "        width: ")
                .append(DensityUtils.getScreenWidth() - 28).append(";\n")
                .append("        height: auto;\n" +
                        "    }\n" +
                        "body.night{\n" +
                        "    background-color: #1c1c1c;\n" +
                        "    color: #aaa;\n" +
                        "}body.night p{\n" +
                        " color: #aaa;\n" +
                        "}</style>\n" +
                        "<body >\n").append(content).append("</body>\n")
                .append("</html>");
        return html.toString();
    }

    /**
     * Each section is its own paragraph, and the app_name string resource is inserted wherever the
     * product is named, so renaming the app changes the text here.
     */
    private String getAboutText() {
        StringBuilder builder = new StringBuilder();
        builder.append("<p>").append(getString(R.string.app_name)).append("（www.site.example）原名示例社区，")
                .append("是一个创新式股票研究平台，专注于股票市场个股基本面研究和分享。")
                .append("以知识共享的理念来营造一个研究者和交易者交流学习的社群，并通过“工分”这一社区激励机制的设计，最终给优质内容")
                .append("的研究分享者带来回报。");
        builder.append("</p>");
        builder.append("<p>熟悉我们的老朋友知道，").append(getString(R.string.app_name)).append("始于2019年9月20日“基本面驱动”公众号的第一篇")
                .append("文章，坚持独立、客观、前瞻、深度的基本面解析，我们为读者挖掘过大批量牛股，也迅速收获最顶尖的一批职业投资者的认可。");
        builder.append("</p>");
        builder.append("<p>股票类APP多如牛毛，我们没有必要做别人已经做、正在做的工作，更没有野望去做一个大而全的网站，打造一个小众的、")
                .append("独特的、最面向实战的社群，是我们的追求。注册制必然重塑A股生态向")
                .append("基本面驱动转型，而A股又是全球个人投资者占比最大的市场，给个人职业投资者汇集最优质的基本面研究，缩小散户和机构之间的")
                .append("信息鸿沟，是").append(getString(R.string.app_name)).append("的初心。");
        builder.append("</p>");
        builder.append("<p>研究共享，茁壮成长。");
        builder.append("</p>");
        builder.append("<p>我们渴望在未来不断用理念的创新来让成长的过程变得更愉悦，在")
                .append(getString(R.string.app_name)).append("网站诞生过程中，我们参考比较了Steemit、币乎以及雪球等其他众多股票网站")
                .append("的设计和理念，在此对先行者致以敬意。");
        builder.append("</p>");
        builder.append("<p>人人贡献，人人获益，我们融合人民公社的愿景，并借助激励制度创新，来打造一个乌托邦，号已吹响，速度集结！");
        builder.append("<p align=\"right\">——希望坚持初心的“示例团队”");
        builder.append("</p>");

        // Lines inside one paragraph are split with <br> tags rather than separate paragraphs, so
        // they keep the justified paragraph styling as one block.
        builder.append("<p><b>我们的特点</b>：").append("<br>\n")
                .append("【基本面驱动】源于深受读者喜爱的公众号“基本面驱动”的审美和基因，寻求机构和游资两种风格的融合，结合")
                .append("价值立场和情绪偏好，甄选更前瞻的研究分析，整个社区的所有帖子均聚焦基本面。").append("<br>\n")
                .append("【极致的简洁】在信息爆炸的时代，注意力稀缺，我们奉行如无必要则尽量忽略的原理，区别于其他APP，我们人工淘汰大部分用户帖子，")
                .append("尽可能保留更有价值、更有深度、与市场脉动更贴合的信息。").append("<br>\n")
                .append("【解析更精准】涨停解析是我们最初受欢迎的产品，从公众号开始就被广泛认可，区别于其他APP，我们力求更精准、更深度的解析，毫厘之差，")
                .append("境界之别，所有牛股，都是从第一个涨停板开始的。")
                .append("</p>\n");

        builder.append("<p><b>一些有趣的地方</b>：").append("<br>\n")
                .append("【工分设计】我们借用区块链的理念，用户对社区的贡献，直接沉淀为工分，并从社区成长中直接获益。").append("<br>\n")
                .append("【养分设计】用户不能随意在社区进行点赞点踩，养分耗尽，则失去赞踩权限，赞踩行为改变帖子排行。").append("<br>\n")
                .append("【受限阅读】部分用户选择的高质量内容，对读者阅读权限进行分级，贡献越多工分越高的人，阅读权限越高。").append("<br>\n")
                .append("【有限关注】人的精力是有限的，在这里关注作者数不能超过100人。").append("<br>\n")
                .append("【券商信息】这里有网友即时分享的第一手券商信息，领先公开平台的发布时间。").append("<br>\n")
                .append("【链接分享】有海量的精华分析散落在网络各大平台，荟萃网友的力量，集中呈现。").append("<br>\n")
                .append("【颗粒细分】根据不同投资风格进行文章分类，将相近投资偏好的用户会聚在一起。").append("<br>")
                .append("</p>\n");

        // The contact lines come after the last closing paragraph tag without a paragraph wrapper
        // of their own, so the p rules for word wrapping and font do not apply to them.
        builder.append("站内事务可私信管理员：@示例团队").append("<br>\n")
                .append("商务、求职可联系邮箱：")
                .append("<br>")
                .append("contact@mail.example");
        return builder.toString();
    }

    @Override
    public MainModel obtainViewModel() {
        // The model is scoped to this activity, so the same instance comes back on configuration
        // changes; the field is cached here for initContent2 and ClickHandler.
        viewModel = ViewModelProviders.of(this).get(MainModel.class);
        return viewModel;
    }

    public class ClickHandler {

        /**
         * Sends the tracking event before opening the page, so the event is recorded even if
         * navigation fails.
         */
        public void onPrivacyAgreementClick(View view) {
            BuriedPoint.send(R.id.kAppPrivacyAgreementEventId);
            WebNavigator.openPrivacyRule(AboutActivity.this, viewModel);
        }

        /**
         * Same order as the privacy handler, but with the service event id and the service rules
         * page.
         */
        public void onServiceAgreementClick(View view) {
            BuriedPoint.send(R.id.kAppServiceAgreementEventId);
            WebNavigator.openServiceRule(AboutActivity.this, viewModel);
        }
    }
}
