/* Stand-in for the AndroidCharts library's pie slice (im.dacer.androidcharts.PieHelper): its share in percent. */
package im.dacer.androidcharts;

public class PieHelper {
    final float percent;

    public PieHelper(float percent) {
        this.percent = percent;
    }
}
