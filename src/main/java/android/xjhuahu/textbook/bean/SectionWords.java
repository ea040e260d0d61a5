/*
 * Holds one word pair row as mutable fields behind plain getters and setters.
 * LessonContentActivity fills id, hanyu_info and weiyu_info from lesson_content and leaves
 * section_id null.
 */
package android.xjhuahu.textbook.bean;

public class SectionWords {
    private Integer id ;//id
    private String hanyu_info;//汉语
    private String weiyu_info;//维语
    /**
     * The shown query filters on this column in SQL but never copies it into the object.
     */
    private String section_id;//所属于

    public SectionWords(){

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getHanyu_info() {
        return hanyu_info;
    }

    public void setHanyu_info(String hanyu_info) {
        this.hanyu_info = hanyu_info;
    }

    public String getWeiyu_info() {
        return weiyu_info;
    }

    public void setWeiyu_info(String weiyu_info) {
        this.weiyu_info = weiyu_info;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }


}
