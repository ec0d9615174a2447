package com.ralrotix.savemoney;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.provider.IPushService;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * The request head (NetDataUtil.getPheadGson) asks ARouter for the account and push providers; for tests of one
 * part without the app's accounts, both are routed to a signed-out, unregistered device (every getter empty).
 */
public final class SignedOutDevice {
    private SignedOutDevice() {
    }

    @SuppressWarnings("unchecked")
    public static void route(Application app) throws Exception {
        ARouter.init(app);
        IProvider account = emptyProvider(IAccountService.class);
        IProvider push = emptyProvider(IPushService.class);
        ARouter.getInstance().addRouteGroup(routes -> routes.put("/account/provider/AccountServiceImp",
                RouteMeta.build(RouteType.PROVIDER, account.getClass(), "/account/provider/AccountServiceImp", "account", -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(routes -> routes.put("/push/provider/PushProviderService",
                RouteMeta.build(RouteType.PROVIDER, push.getClass(), "/push/provider/PushProviderService", "push", -1, Integer.MIN_VALUE)));
        Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        providers.setAccessible(true);
        Map<Class, IProvider> instances = (Map<Class, IProvider>) providers.get(null);
        instances.put(account.getClass(), account);
        instances.put(push.getClass(), push);
    }

    private static IProvider emptyProvider(Class<? extends IProvider> type) {
        return (IProvider) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r.isPrimitive() && r != void.class) {
                return Array.get(Array.newInstance(r, 1), 0);
            }
            return method.getName().equals("toString") ? type.getSimpleName() : null;
        });
    }
}
