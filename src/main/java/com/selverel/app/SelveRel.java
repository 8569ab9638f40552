/*
 * Application entry that prepares process-wide services once per process start: attachBaseContext
 * adds multidex support, then onCreate runs three setup stages in a fixed order (the image
 * pipeline, the ads start-up, the push-notification client) and ends with h3.q1. Each stage works
 * through static fields of other classes rather than returned objects, so later code finds the
 * configured state there. The PremiumManager obtained in onCreate is used again by the
 * notification stage, where its stored preference picks the tag value. Failures in the
 * native-code, ads and notification steps are caught locally, so start-up goes on.
 */
package com.selverel.app;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.view.SimpleDraweeView;

import g.c.c1.m.c_2;
import g.c.s0.b.a.e_2;
import g.c.v0.e.j_2;
import g.c.v0.e.l_2;
import g.c.v0.e.m_2;
import g.d.b.d.d.k_2;
import g.d.b.d.h.a.av;
import g.d.b.d.h.a.b50;
import g.d.b.d.h.a.f50;
import g.d.b.d.h.a.jt;
import g.d.b.d.h.a.kt;
import g.d.b.d.h.a.mt;
import g.d.b.d.h.a.nt;
import g.d.b.d.h.a.ru;
import g.d.b.d.h.a.vq;
import g.d.b.d.h.a.ze0;
import g.f.h3;
import g.f.u1;
import shared.app.common.AdsInitializationListener;
import com.selverel.app.session.PremiumManager;

import java.lang.reflect.InvocationTargetException;

public class SelveRel extends MultiDexApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // setting up the image pipeline
        g.c.v0.q.b.b();
        // The static flag g.c.s0.b.a.b.b is set on the first pass only; on any later pass the call
        // carrying the repeated-initialization message runs instead and the flag stays true.
        if (g.c.s0.b.a.b.b) {
            g.c.n0.f.a.j(g.c.s0.b.a.b.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            g.c.s0.b.a.b.b = true;
        }
        m_2.a = true;
        // The reflective native-code step runs only when g.c.c1.m.a.b() returns false.
        if (!g.c.c1.m.a.b()) {
            g.c.v0.q.b.b();
            // init is looked up by name and invoked with a null receiver, so it must be a static
            // method taking one Context; if the class or method is absent, is not accessible, or
            // init throws, the same fallback g.c.c1.m.a.a(new c_2()) runs and start-up continues,
            // and the finally call runs on either path.
            try {
                // native code is loaded through reflection when it is present
                Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer")
                        .getMethod("init", Context.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                g.c.c1.m.a.a(new c_2());
            } catch (IllegalAccessException e) {
                g.c.c1.m.a.a(new c_2());
            } catch (InvocationTargetException e) {
                g.c.c1.m.a.a(new c_2());
            } catch (NoSuchMethodException e) {
                g.c.c1.m.a.a(new c_2());
            } finally {
                g.c.v0.q.b.b();
            }
        }
        Context applicationContext = getApplicationContext();
        // Building the config and passing it to l_2.j happen under the l_2.class lock, so they
        // cannot interleave with any other block that locks the same class.
        synchronized (l_2.class) {
            g.c.v0.q.b.b();
            j_2.a configBuilder = new j_2.a(applicationContext, null);
            l_2.j(new j_2(configBuilder, null));
            g.c.v0.q.b.b();
        }
        g.c.v0.q.b.b();
        // The chained assignment stores one e_2 instance, built from the application context, in
        // both static fields, so both see the same object; it is created only after the l_2.j call
        // above.
        SimpleDraweeView.h = g.c.s0.b.a.b.a = new e_2(applicationContext);
        g.c.v0.q.b.b();
        g.c.v0.q.b.b();

        // initialize premium manager
        PremiumManager premiumManager = PremiumManager.getInstance(getApplicationContext());

        // setting up ads
        AdsInitializationListener listener = AdsInitializationListener.INSTANCE;
        nt mobileAdsSettings = nt.a();
        Object lock;
        // Every branch below runs while holding the object in mobileAdsSettings.b, so two
        // concurrent passes cannot both reach the start-up branch.
        lock = mobileAdsSettings.b;
        synchronized (lock) {
            // With d set, the listener is only queued in a_4; with e set, it is called at once
            // with the result of c(); otherwise d is set first, so any later pass only queues, and
            // the start-up calls follow.
            if (mobileAdsSettings.d) {
                nt.a().a_4.add(listener);
            } else if (mobileAdsSettings.e) {
                listener.a(mobileAdsSettings.c());
            } else {
                mobileAdsSettings.d = true;
                nt.a().a_4.add(listener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // b50.b is created on first use and reused afterwards.
                    if (b50.b == null) {
                        b50.b = new b50();
                    }
                    b50.b.a(this, null);
                    mobileAdsSettings.d(this);
                    mobileAdsSettings.c.U1(new mt(mobileAdsSettings));
                    mobileAdsSettings.c.W4(new f50());
                    mobileAdsSettings.c.a();
                    mobileAdsSettings.c.O1(null, new g.d.b.d.e.b<>(null));
                    av.a(this);
                    ru<Boolean> flag = av.j3;
                    // This block runs only when the flag read for av.j3 is false and b() does not
                    // end in "0"; for example "20.5.1" enters it and "20.5.0" skips it. Inside,
                    // g_3 gets a new kt and a jt carrying the listener is posted to ze0.b, so the
                    // listener is still reached.
                    if (!vq.d.c.a(flag).booleanValue() && !mobileAdsSettings.b().endsWith("0")) {
                        k_2.R2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAdsSettings.g_3 = new kt(mobileAdsSettings);
                        ze0.b.post(new jt(mobileAdsSettings, listener));
                    }
                } catch (RemoteException e) {
                    k_2.Y2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // initialize notifications
        u1.j_2 verboseLevel = u1.j_2.VERBOSE;
        u1.j_2 noneLevel = u1.j_2.NONE;
        u1.e = verboseLevel;
        u1.d = noneLevel;
        u1.f_2 builder = new u1.f_2(this, null);
        builder.e = u1.m_2.Notification;
        builder.d = true;
        builder.b = new NotificationHandler();
        u1.D = builder;
        Context context = builder.a;
        // The static u1.D keeps this builder, so its context is moved into a local and the field
        // cleared, leaving the stored builder without a Context reference.
        builder.a = null;
        try {
            // 128 requests the meta-data bundle; if the manifest declares none, metaData is null
            // and getString throws, which the Throwable catch below absorbs.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            String rawProjectNumber = metaData.getString("onesignal_google_project_number");
            // the stored project number carries a four character prefix
            String projectNumber = rawProjectNumber != null && rawProjectNumber.length() > 4
                    ? rawProjectNumber.substring(4) : rawProjectNumber;
            String appId = metaData.getString("onesignal_app_id");
            u1.f_2 initBuilder = u1.D;
            u1.r(context, projectNumber, appId, initBuilder.b, initBuilder.c);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // this is to allow users themselves select whether they want notification
        // even if it is like all latest videos or only weekly
        if (premiumManager.preferences.getBoolean("isWeekly", false)) {
            u1.A("notify_on", "weekly");
        } else {
            u1.A("notify_on", "new_content");
        }

        // h3.q1 receives the application context after every stage above has run.
        h3.q1(getApplicationContext());
    }

    // handler registered with the notification builder
    public class NotificationHandler implements u1.k_2 {
    }
}
