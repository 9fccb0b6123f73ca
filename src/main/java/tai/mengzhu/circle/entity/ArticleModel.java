/*
 * Holds one article's fields and builds the built-in article lists. It is Serializable so a whole
 * ArticleModel can travel as an intent extra to ArticleDetailActivity. getData1 and getData2 each
 * return eight fixed Chinese articles: fertiliser types and common plant diseases.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An article: cover image (null shows the placeholder), title, one-line description and text.
 */
public class ArticleModel implements Serializable {
    /**
     * The constructor does not set this field, so every article built here has a null img unless a
     * caller assigns one.
     */
    public String img;
    public String title;
    public String des;
    public String content;

    /**
     * Takes fields in the order title, description, text; swapping the last two would show the
     * short line as the body.
     */
    public ArticleModel(String title, String des, String content) {
        this.title = title;
        this.des = des;
        this.content = content;
    }

    /** 肥料大全 */
    public static List<ArticleModel> getData1() {
        // A new list is built on each call, so a caller may sort or trim its copy without
        // affecting later calls.
        List<ArticleModel> list = new ArrayList<>();
        // Each entry passes a short name, a one-line summary and the full text, in that order.
        list.add(new ArticleModel("氮肥", "促进枝叶生长的肥料", "氮是叶绿素和蛋白质的主要成分，能使枝叶繁茂、叶色浓绿。常见的有尿素、硫酸铵。氮肥过多会使植株徒长、少开花，观花植物在花芽分化期应少施。"));
        list.add(new ArticleModel("磷肥", "促进开花结果和根系发育", "磷能促进花芽分化、开花结果和根系生长。常见的有过磷酸钙、骨粉。磷在土中移动慢，宜作基肥施在根系附近。"));
        list.add(new ArticleModel("钾肥", "使茎秆健壮、增强抗性", "钾能使茎秆粗壮，提高植物的抗寒、抗旱和抗病能力。常见的有硫酸钾、草木灰。缺钾时老叶边缘发黄焦枯。"));
        list.add(new ArticleModel("复合肥", "含两种以上营养元素", "复合肥同时含有氮、磷、钾中的两种或三种，包装上的三个数字依次是氮、磷、钾的含量。养分均衡、用法简便，适合大多数盆花日常追肥。"));
        list.add(new ArticleModel("有机肥", "腐熟的动植物残体肥料", "如腐熟的饼肥、鸡粪、堆肥，养分全面、肥效持久，还能改良土壤。一定要充分腐熟后再用，生肥发酵会烧根并招来虫子。"));
        list.add(new ArticleModel("缓释肥", "养分慢慢释放的颗粒肥", "缓释肥外包树脂膜，随浇水缓慢释放养分，一次施用可管三到六个月。不易烧根，适合上盆时拌入土中或埋在盆边。"));
        list.add(new ArticleModel("叶面肥", "喷在叶片上吸收的肥料", "把低浓度的肥液喷在叶片正反面，养分可被叶片直接吸收，见效快，常用磷酸二氢钾。宜在早晚无风时喷，浓度不能过高，否则会灼伤叶片。"));
        list.add(new ArticleModel("微量元素肥", "补充铁、锌、硼等元素", "植物对铁、锌、硼、锰等需要量很少，但缺了会出现黄叶、畸形等症状。新叶发黄而叶脉仍绿多是缺铁，可用硫酸亚铁或螯合铁补充。"));
        return list;
    }

    /** 植物常见病 */
    public static List<ArticleModel> getData2() {
        // Built fresh on each call, like getData1, with eight entries in display order.
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("白粉病", "叶面覆盖一层白色粉末", "由真菌引起，叶片、嫩梢上出现白色粉状霉层，严重时叶片卷曲枯黄。多在通风差、温差大时发生。注意通风，摘除病叶，可喷三唑酮或多菌灵。"));
        list.add(new ArticleModel("黑斑病", "叶上出现黑褐色圆斑", "月季最常见的病害，叶片出现边缘不整齐的黑色斑点，随后叶片发黄脱落。多雨潮湿时易发。避免叶面淋水，清除落叶，可喷代森锰锌。"));
        list.add(new ArticleModel("根腐病", "根系腐烂、植株萎蔫", "多因盆土长期积水、通气不良引起，根部变褐发软，地上部分萎蔫发黄。发现后应脱盆剪去烂根，用多菌灵浸泡消毒，换疏松透气的新土。"));
        list.add(new ArticleModel("灰霉病", "病部长出灰色霉层", "低温高湿时多发，花瓣、叶片和嫩茎上出现水渍状斑，随后长出灰色霉层。要控制浇水、加强通风，及时清除病花病叶，可喷腐霉利。"));
        list.add(new ArticleModel("叶斑病", "叶片出现各种病斑", "由多种真菌或细菌引起，叶上出现圆形或不规则的褐色斑点，病斑扩大后叶片枯死。剪除病叶，保持通风透光，发病初期喷百菌清。"));
        list.add(new ArticleModel("炭疽病", "叶缘叶尖出现褐色枯斑", "兰花、君子兰、橡皮树等常见，病斑褐色，上有轮纹状小黑点。高温多湿时蔓延快。浇水勿淋叶，剪除病叶，可喷咪鲜胺或甲基托布津。"));
        list.add(new ArticleModel("锈病", "叶背出现锈色粉状孢子", "叶背长出黄色或橙红色的小疱，破裂后散出铁锈色粉末，叶片随之枯黄。春秋季潮湿时多发。摘除病叶集中处理，可喷粉锈宁。"));
        list.add(new ArticleModel("黄化病", "叶片褪绿变黄", "多为生理性病害，常因土壤偏碱导致缺铁，新叶先黄而叶脉仍绿，栀子、杜鹃等喜酸植物最常见。可浇矾肥水或硫酸亚铁溶液，改用酸性土。"));
        return list;
    }
}
