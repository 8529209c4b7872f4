// Stand-in for EpMedia's VideoHandle.EpDraw: a picture to draw over a video at a place and size.
package VideoHandle;

public class EpDraw {
    public final String picPath;
    public final int x;
    public final int y;
    public final float width;
    public final float height;
    public float rotate;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean animated) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }
}
