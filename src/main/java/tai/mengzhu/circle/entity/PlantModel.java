/*
 * LitePal-stored plant task. `jiaoshui` and `shifei` start at 0 for each new instance, and `pos`
 * and `renwu` are plain ints with no range checks.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 *植物任务模型
 */
public class PlantModel extends LitePalSupport implements Serializable {

    public long id;
    public String title;
    public String path;
    public int jiaoshui = 0;
    public int shifei = 0;
    public int pos;
    public int renwu;
}
