/*
 * A process-wide singleton that maps each group name to a table from image url to a numeric id,
 * while the pixels themselves are stored through CanvasSessionResourceHelper under the decimal id
 * string. putGroup assigns ids and stores bitmaps, the getImage methods turn an id or url back
 * into a CachedImage holding the id and size, and removeGroup drops a group's table. Every public
 * method is synchronized on the instance, so lookups and updates from different threads run one at
 * a time.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.text.TextUtils;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasLog;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasUtil;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin.ImageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 和图片相关的逻辑
 */
public class TinyImageCache {
    /**
     * Ids are pre-incremented, so the first one handed out is 10001.
     */
    private int idSeed = 10000;
    /**
     * group name -> (image url -> id); the resource helper holds the images themselves.
     */
    private Map<String, Map<String,Integer>> groups = new HashMap<String, Map<String, Integer>>();
    private static TinyImageCache instance;
    /**
     * Created lazily on first use; the synchronized modifier keeps two threads from each creating
     * an instance.
     */
    public static synchronized TinyImageCache getInstance(){
        if( instance == null ){
            instance = new TinyImageCache();
        }
        return instance;
    }

    private TinyImageCache(){

    }

    synchronized public int nextId(){
        return ++idSeed;
    }

    /**
     * The key may be an Integer id, a string of digits used as an id (for example "10001"), or a
     * url name; a null key returns null.
     */
    synchronized public CachedImage getImage( String group, Object key){
        if( key == null ){
            return null;
        }
        if( key instanceof Integer ){
            return getImageById(group,(Integer)key);
        }
        String v = CanvasUtil.asString(key);
        if( CanvasUtil.isInteger(v) ){
            return getImageById(group,Integer.valueOf(v));
        }
        return getImageByName(group,v);
    }

    /**
     * Scans the group's entries for the url mapped to the id; if none matches, key stays "" and
     * getImageByName returns null.
     */
    synchronized public CachedImage getImageById(String group,int id){
        if( TextUtils.isEmpty(group) || id < 0){
            return null;
        }
        Map<String,Integer> groupCache = groups.get(group);
        if( groupCache == null ){
            return null;
        }
        String key = "";
        for(String k : groupCache.keySet() ){
            Integer v = groupCache.get(k);
            if( v == id ){
                key = k;
                break;
            }
        }
        return getImageByName(group,key);
    }

    /**
     * A url only counts as cached when both the name table and the resource helper have it; a name
     * with no stored image returns null.
     */
    synchronized public CachedImage getImageByName(String group,String name){
        if( TextUtils.isEmpty(group) || TextUtils.isEmpty(name) ){
            return null;
        }
        Map<String,Integer> groupCache = groups.get(group);
        if( groupCache == null ){
            return null;
        }
        if( !groupCache.containsKey(name) ){
            return null;
        }
        int id = groupCache.get(name);
        CanvasImage ci = CanvasSessionResourceHelper.getImage(group,String.valueOf(id),0);
        if (ci != null) {
            return new CachedImage(id, ci.getWidth(), ci.getHeight());
        }
        return null;
    }

    /**
     * Only the name table is removed here.
     */
    synchronized public void removeGroup( String groupName ){
        if( TextUtils.isEmpty(groupName) ){
            return;
        }
        Map<String,Integer> group = groups.get(groupName);
        if( group != null ){
            CanvasLog.infoTagged("Canvas:Tiny","TinyImageCache removeGroup:" + groupName);

            Object[] images_id = group.values().toArray();
            int[] image_ids =  new int[images_id.length];

            List<String> funcs = new ArrayList<String>();
            for( int i = 0 ; i < images_id.length ; i++ ){
                image_ids[i] = (Integer) images_id[i];
                String func = String.valueOf(image_ids[i]);
                funcs.add(func);
            }
            groups.remove(groupName);

        }
    }
    /**
     * Only entries with a bitmap and an id of 0 or less are stored; the ImageData objects passed
     * in get their id field written here.
     */
    synchronized public void putGroup( String group, List<ImageData> images ){
        Map<String,Integer> ci_group = groups.get(group);
        // if group exists, add to the group, or else, make a new one.
        if( ci_group == null ){
            ci_group = new HashMap<>();
            groups.put(group,ci_group);
        }
        CanvasLog.warnTagged("Canvas:Tiny", String.format("put: getGroup(%s)=%s",group,ci_group) );
        for( int i = 0; i < images.size(); ++i ){
            ImageData img = images.get(i);
            // put to ImageMap
            if (img.bitmap != null && img.id <= 0){
                String key = img.url;
                Integer idInt = ci_group.get(key);
                // A url already in the group reuses its id, so loading the same url twice stores
                // the bitmap once.
                if( idInt == null ){
                    int id = nextId();
                    boolean ret = false;
                    // The url is mapped to the new id whether or not putImage returns true.
                    ret = CanvasSessionResourceHelper.putImage(group,new CanvasImage( String.valueOf(id), img.bitmap) );
                    CanvasLog.infoTagged("Canvas:Tiny", "put to ImageResource:" + group + ", " + id + "," + ret);
                    if( ret ){
                        ci_group.put(img.url,id);
                    } else {
                        ci_group.put(img.url,id);
                    }
                    img.id = id;
                } else {
                    img.id = idInt;
                }
            }
        }
    }
}
