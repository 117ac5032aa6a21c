/*
 * Plain note record passed between the database layer and its callers, and Serializable so it can
 * be handed over as a whole object. Any of its dates may be null. An id of 0 marks a note that is
 * not yet stored, because the insert statement turns 0 into a newly assigned row id.
 */
package note.data;

import java.io.Serializable;
import java.util.Date;

public class Note implements Serializable {
    private int id;
    private Date createDate;
    private Date modifiedDate;
    private Date putDate;

    private String content;
    private int colorId;
    private boolean checked;

    /**
     * Used when rows are read back. Id, creation date and content are set here, and the other
     * fields come from setters afterwards, so colorId stays 0 and checked stays false until then.
     */
    public Note(int id, Date createDate, String content) {
        this.id = id;
        this.createDate = createDate;
        this.content = content;
    }

    /**
     * Leaves id at 0, so inserting the result creates a new row rather than replacing one.
     */
    public Note(Date createDate, Date modifiedDate, Date putDate, String content, int colorId, boolean checked) {
        this.createDate = createDate;
        this.modifiedDate = modifiedDate;
        this.putDate = putDate;
        this.content = content;
        this.colorId = colorId;
        this.checked = checked;
    }

    public Note() {
    }

    public boolean isChecked() {
        return checked;
    }

    public int getColorId() {
        return colorId;
    }

    public String getContent() {
        return content;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public Date getPutDate() {
        return putDate;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPutDate(Date putDate) {
        this.putDate = putDate;
    }
}
