package project.studio.manametalmod.client.tutorial;

/**
 * A screen rectangle in GUI pixels: left, top, width and height.
 */
public final class TutorialRect
{
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public TutorialRect(int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * One past the last column: x 10 with width 5 gives 15.
     */
    public int right()
    {
        return x + width;
    }

    /**
     * One past the last row, as right() is for columns.
     */
    public int bottom()
    {
        return y + height;
    }
}
