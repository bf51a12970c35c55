package shooting.battle.home;

/**
 * One site of a category: its icon drawable, its label and its URL.
 */
public class DataMode {

    private final int image;
    private final String name;
    private final String url;

    public DataMode(int image, String name, String url) {
        this.image = image;
        this.name = name;
        this.url = url;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
