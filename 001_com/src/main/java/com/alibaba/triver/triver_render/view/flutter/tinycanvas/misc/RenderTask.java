package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

/**
 * 渲染任务
 */
public abstract class RenderTask {

}
