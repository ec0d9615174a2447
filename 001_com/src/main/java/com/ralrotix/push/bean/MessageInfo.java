/*
 * Holds one push message both as a Room row in table message_info and as a Parcelable that can
 * travel between Android components. Plain getters and setters fill and expose the fields.
 * writeToParcel and the Parcel constructor copy all nineteen instance fields in one fixed order
 * and must stay in step. getTaskId is the only method that derives a value, parsing the JSON kept
 * in the extra parameter field. MessageItem.infoConverItem reads a subset of these fields to build
 * a list row.
 */
package com.ralrotix.push.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

@Entity(tableName = "message_info")
public class MessageInfo implements Parcelable {
    /**
     * Room generates the key on insert when the value is left at 0, so a newly built message
     * normally leaves it unset. The value is still written to and read from the parcel like every
     * other field.
     */
    @PrimaryKey(autoGenerate = true)
    private long mId;
    private String mServerId;
    private String mUserId;
    private String mIconUrl;
    private String mTitle;
    private String mContent;
    private long mTime;//发送时间
    private boolean mHasRead;
    private boolean mIsSelect;
    private boolean mHasHandle;
    //mShowType：推送的信息显示方式
    private int mShowType;
    //NotifyType：推送点击之后的执行方式
    private int mNotifyType;
    //mResponseType  点击通知栏之后的动作
    private int mResponseType;
    //mResponseParams  推送点击后跳转 地址
    private String mResponseParams;
    //    透传开关
    private int passThrough;
    //客户端上传给服务端消息状态统计
    private int mClientStat;

    private String mExtraParam;//透传携带的自定义参数

    private int mNotifyCategory;
    /**
     * The constant is static, so Room never maps it to a column. Its value is the decimal text of
     * Long.MIN_VALUE, which lets it be compared with the String user id field.
     */
    @Ignore
    public static final String USERID_FOR_ALL = String.valueOf(Long.MIN_VALUE);

    private String mExpireTime;//通知到期时间


    public MessageInfo() {
    }


    public int getClientStat() {
        return mClientStat;
    }

    public String getContent() {
        return mContent;
    }

    public String getExpireTime() {
        return mExpireTime;
    }

    public String getExtraParam() {
        return mExtraParam;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public long getId() {
        return mId;
    }

    public int getNotifyCategory() {
        return mNotifyCategory;
    }

    public int getNotifyType() {
        return mNotifyType;
    }

    public int getPassThrough() {
        return passThrough;
    }

    public String getResponseParams() {
        return mResponseParams;
    }

    public int getResponseType() {
        return mResponseType;
    }

    public String getServerId() {
        return mServerId;
    }

    public int getShowType() {
        return mShowType;
    }

    /**
     * 获取唤起任务的taskId
     */
    public int getTaskId() {
        // Both null and "" skip parsing and fall through to return 0, so callers cannot tell a
        // missing extra parameter from a task id of 0.
        if (!TextUtils.isEmpty(getExtraParam())) {
            try {
                // A malformed string makes the JSONObject constructor throw JSONException. The
                // catch below only prints the trace, and the method then returns 0.
                JSONObject jsonObject = new JSONObject(getExtraParam());
                // optInt returns 0 when the key is absent or cannot be read as an int. For example
                // {"operate_task_id":37} gives 37, while {} gives 0.
                int operateTaskId = jsonObject.optInt("operate_task_id");
                return operateTaskId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public long getTime() {
        return mTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUserId() {
        return mUserId;
    }

    public boolean hasHandle() {
        return mHasHandle;
    }

    public boolean hasRead() {
        return mHasRead;
    }

    public boolean isSelect() {
        return mIsSelect;
    }

    public void setClientStat(int clientStat) {
        mClientStat = clientStat;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setExpireTime(String expireTime) {
        mExpireTime = expireTime;
    }

    public void setExtraParam(String extraParam) {
        mExtraParam = extraParam;
    }

    public void setHasHandle(boolean hasHandle) {
        mHasHandle = hasHandle;
    }

    public void setHasRead(boolean hasRead) {
        mHasRead = hasRead;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setIsSelect(boolean isSelect) {
        mIsSelect = isSelect;
    }

    public void setNotifyCategory(int notifyCategory) {
        mNotifyCategory = notifyCategory;
    }

    public void setNotifyType(int NotifyType) {
        mNotifyType = NotifyType;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }

    public void setResponseParams(String responseParams) {
        mResponseParams = responseParams;
    }

    public void setResponseType(int responseType) {
        mResponseType = responseType;
    }

    public void setServerId(String serverId) {
        mServerId = serverId;
    }

    public void setShowType(int showType) {
        mShowType = showType;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        // Only the user id, title, content, notify type, response params and extra param appear
        // here. Ids, times and flags are left out of log output.
        return "userid:" + mUserId + ", title:" + mTitle + ", content:" + mContent + " ,mNotifyType" + mNotifyType + ",mResponseParams:" + mResponseParams + ",mExtraParam: " + mExtraParam;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format and must match the constructor below field for field.
        // The user id is written after the handled flag, not in declaration order, so adding a
        // field means appending it in both places at the same position.
        dest.writeLong(this.mId);
        dest.writeString(this.mServerId);
        dest.writeString(this.mIconUrl);
        dest.writeString(this.mTitle);
        dest.writeString(this.mContent);
        dest.writeLong(this.mTime);
        // Parcel has no boolean writer used here, so each flag is stored as a byte, 1 for true and
        // 0 for false.
        dest.writeByte(this.mHasRead ? (byte)1 : (byte)0);
        dest.writeInt(this.mShowType);
        dest.writeInt(this.mNotifyType);
        dest.writeInt(this.mResponseType);
        dest.writeString(this.mResponseParams);
        dest.writeByte(this.mHasHandle ? (byte)1 : (byte)0);
        dest.writeString(this.mUserId);
        dest.writeByte(this.mIsSelect ? (byte)1 : (byte)0);
        dest.writeInt(this.mNotifyCategory);
        dest.writeString(this.mExpireTime);
        dest.writeInt(this.passThrough);
        dest.writeInt(this.mClientStat);
        dest.writeString(this.mExtraParam);
    }

    /**
     * Reads follow writeToParcel exactly. Reading one field out of step shifts every later value,
     * for example turning the user id string into the selected-flag byte read.
     */
    protected MessageInfo(Parcel in) {
        this.mId = in.readLong();
        this.mServerId = in.readString();
        this.mIconUrl = in.readString();
        this.mTitle = in.readString();
        this.mContent = in.readString();
        this.mTime = in.readLong();
        // Any non-zero byte reads back as true, which mirrors the 1/0 encoding used when writing.
        this.mHasRead = in.readByte() != 0;
        this.mShowType = in.readInt();
        this.mNotifyType = in.readInt();
        this.mResponseType = in.readInt();
        this.mResponseParams = in.readString();
        this.mHasHandle = in.readByte() != 0;
        this.mUserId = in.readString();
        this.mIsSelect = in.readByte() != 0;
        this.mNotifyCategory = in.readInt();
        this.mExpireTime = in.readString();
        this.passThrough = in.readInt();
        this.mClientStat = in.readInt();
        this.mExtraParam = in.readString();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects.
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<MessageInfo> CREATOR = new Creator<MessageInfo>() {
        @Override
        public MessageInfo createFromParcel(Parcel source) {
            return new MessageInfo(source);
        }

        @Override
        public MessageInfo[] newArray(int size) {
            return new MessageInfo[size];
        }
    };
}
