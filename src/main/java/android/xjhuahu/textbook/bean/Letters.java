/*
 * Holds one row of letter data as plain mutable fields, with a getter and setter for each and no
 * logic beyond assignment. Besides id, belong and method, the fields come in eight groups that
 * share one layout: a _title, a _weiyu and a _hanyu string. Nothing is validated, so any field can
 * be null, and every field starts null until it is set. LettersActivity builds these objects from
 * the letters table but fills only id and dls_title, so code reading the other fields must expect
 * null.
 */
package android.xjhuahu.textbook.bean;

//字母
public class Letters {
    /**
     * Boxed Integer, so it is null until set. LettersActivity fills it from the first column of
     * its query with cursor.getInt, and the primitive result is autoboxed here.
     */
    private Integer id ;//id
    /**
     * Kept as a String, although LettersActivity filters rows in SQL with belong = 1, 2, 4 or 5.
     * That filter runs in the database, and the shown code never sets or reads this field.
     */
    private String belong;//属于哪一章
    /**
     * Not set by any shown code, so it stays null on objects built by LettersActivity.
     */
    private String method;

    /**
     * The only field of the eight groups that LettersActivity fills. It is the second column of
     * every query there, so list rows can rely on it, while the matching _weiyu and _hanyu fields
     * stay null.
     */
    private String dls_title;
    private String dls_weiyu;
    private String dls_hanyu;//汉语译文

    /**
     * This group and the six after it repeat the dls_ layout of title, weiyu and hanyu. The shown
     * code never sets any of them.
     */
    private String jddls_title;
    private String jddls_weiyu;
    private String jddls_hanyu;//汉语译文

    private String qls_title;
    private String qls_weiyu;
    private String qls_hanyu;//汉语译文

    private String gyqls_title;
    private String gyqls_weiyu;
    private String gyqls_hanyu;//汉语译文

    private String hls_title;
    private String hls_weiyu;
    private String hls_hanyu;//汉语译文

    private String jdhls_title;
    private String jdhls_weiyu;
    private String jdhls_hanyu;//汉语译文

    private String qhls_title;
    private String qhls_weiyu;
    private String qhls_hanyu;//汉语译文

    private String gyqhls_title;
    private String gyqhls_weiyu;
    private String gyqhls_hanyu;//汉语译文

    /**
     * Returns null when setId was never called. Unboxing that result into an int would then throw
     * a NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Returns what LettersActivity read from column 1, and SQLite yields null for a NULL cell.
     */
    public String getDls_title() {
        return dls_title;
    }

    public void setDls_title(String dls_title) {
        this.dls_title = dls_title;
    }

    public String getDls_weiyu() {
        return dls_weiyu;
    }

    public void setDls_weiyu(String dls_weiyu) {
        this.dls_weiyu = dls_weiyu;
    }

    public String getDls_hanyu() {
        return dls_hanyu;
    }

    public void setDls_hanyu(String dls_hanyu) {
        this.dls_hanyu = dls_hanyu;
    }

    public String getJddls_title() {
        return jddls_title;
    }

    public void setJddls_title(String jddls_title) {
        this.jddls_title = jddls_title;
    }

    public String getJddls_weiyu() {
        return jddls_weiyu;
    }

    public void setJddls_weiyu(String jddls_weiyu) {
        this.jddls_weiyu = jddls_weiyu;
    }

    public String getJddls_hanyu() {
        return jddls_hanyu;
    }

    public void setJddls_hanyu(String jddls_hanyu) {
        this.jddls_hanyu = jddls_hanyu;
    }

    public String getQls_title() {
        return qls_title;
    }

    public void setQls_title(String qls_title) {
        this.qls_title = qls_title;
    }

    public String getQls_weiyu() {
        return qls_weiyu;
    }

    public void setQls_weiyu(String qls_weiyu) {
        this.qls_weiyu = qls_weiyu;
    }

    public String getQls_hanyu() {
        return qls_hanyu;
    }

    public void setQls_hanyu(String qls_hanyu) {
        this.qls_hanyu = qls_hanyu;
    }

    public String getGyqls_title() {
        return gyqls_title;
    }

    public void setGyqls_title(String gyqls_title) {
        this.gyqls_title = gyqls_title;
    }

    public String getGyqls_weiyu() {
        return gyqls_weiyu;
    }

    public void setGyqls_weiyu(String gyqls_weiyu) {
        this.gyqls_weiyu = gyqls_weiyu;
    }

    public String getGyqls_hanyu() {
        return gyqls_hanyu;
    }

    public void setGyqls_hanyu(String gyqls_hanyu) {
        this.gyqls_hanyu = gyqls_hanyu;
    }

    public String getHls_title() {
        return hls_title;
    }

    public void setHls_title(String hls_title) {
        this.hls_title = hls_title;
    }

    public String getHls_weiyu() {
        return hls_weiyu;
    }

    public void setHls_weiyu(String hls_weiyu) {
        this.hls_weiyu = hls_weiyu;
    }

    public String getHls_hanyu() {
        return hls_hanyu;
    }

    public void setHls_hanyu(String hls_hanyu) {
        this.hls_hanyu = hls_hanyu;
    }

    public String getJdhls_title() {
        return jdhls_title;
    }

    public void setJdhls_title(String jdhls_title) {
        this.jdhls_title = jdhls_title;
    }

    public String getJdhls_weiyu() {
        return jdhls_weiyu;
    }

    public void setJdhls_weiyu(String jdhls_weiyu) {
        this.jdhls_weiyu = jdhls_weiyu;
    }

    public String getJdhls_hanyu() {
        return jdhls_hanyu;
    }

    public void setJdhls_hanyu(String jdhls_hanyu) {
        this.jdhls_hanyu = jdhls_hanyu;
    }

    public String getQhls_title() {
        return qhls_title;
    }

    public void setQhls_title(String qhls_title) {
        this.qhls_title = qhls_title;
    }

    public String getQhls_weiyu() {
        return qhls_weiyu;
    }

    public void setQhls_weiyu(String qhls_weiyu) {
        this.qhls_weiyu = qhls_weiyu;
    }

    public String getQhls_hanyu() {
        return qhls_hanyu;
    }

    public void setQhls_hanyu(String qhls_hanyu) {
        this.qhls_hanyu = qhls_hanyu;
    }

    public String getGyqhls_title() {
        return gyqhls_title;
    }

    public void setGyqhls_title(String gyqhls_title) {
        this.gyqhls_title = gyqhls_title;
    }

    public String getGyqhls_weiyu() {
        return gyqhls_weiyu;
    }

    public void setGyqhls_weiyu(String gyqhls_weiyu) {
        this.gyqhls_weiyu = gyqhls_weiyu;
    }

    public String getGyqhls_hanyu() {
        return gyqhls_hanyu;
    }

    public void setGyqhls_hanyu(String gyqhls_hanyu) {
        this.gyqhls_hanyu = gyqhls_hanyu;
    }
}
