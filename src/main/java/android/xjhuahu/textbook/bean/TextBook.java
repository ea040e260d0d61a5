/*
 * Holds one textbook row, its id and title, which MainActivity fills from the id and title columns
 * of the textbook table.
 */
package android.xjhuahu.textbook.bean;

//课本
public class TextBook {
    private Integer id ;//id
    private String title;//标题

    public TextBook(){

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
