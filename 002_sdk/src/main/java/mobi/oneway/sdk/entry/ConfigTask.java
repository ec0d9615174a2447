/*
 * Runs SDK configuration on its own thread as a chain of steps. run calls nextStep on the current
 * step until one returns null or the thread is interrupted, logging each step's time, then starts
 * the Downloader whatever the outcome. ResetStep either fetches config and web app
 * (LoadConfigStep, then LoadWebStep) or goes straight to CreateWebAppStep. Failed loads go through
 * RetryStep and then NetworkWaitStep, and unrecoverable errors end in HaltStep, which reports to
 * SdkInit.
 */
package mobi.oneway.sdk.entry;

import android.os.ConditionVariable;

import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.sdk.common.utils.FileUtils;
import app.log.util.Logger;
import mobi.oneway.sdk.common.utils.NetworkMonitor;
import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.core.SdkContext;
import mobi.oneway.sdk.core.SdkSettings;
import mobi.oneway.sdk.data.DataManager;
import mobi.oneway.sdk.utils.download.Downloader;
import mobi.oneway.sdk.webview.WebViewManager;

/**
 * 加载配置文件以及H5文件
 */
class ConfigTask extends Thread {
    private static final int MAX_RETRIES = 2;
    /**
     * Delay between retries; with MAX_RETRIES of 2, a load step is tried three times, 10 seconds
     * apart, before it waits for the network.
     */
    private static final int RETRY_DELAY_SECONDS = 10;


    private static void logStep(String msg) {
        Logger.debug("Oneway Sdk config: " + msg);
    }

    /**
     * Background config for Oneway
     */
    @Override
    public void run() {
        Logger.debug("ConfigTask running...");

        ConfigStep nextProcess = new ResetStep(new SdkConfig());
        while (nextProcess != null && !isInterrupted()) {
            long t = System.currentTimeMillis();
            String lastEntered = nextProcess.getClass().getSimpleName();
            nextProcess = nextProcess.nextStep();
            t = System.currentTimeMillis() - t;
            Logger.debug((Object) ("Init process " + lastEntered + " spend time: " + t + "ms"));
        }
        Logger.debug("Oneway Sdk config finish, spend time: " + (System.currentTimeMillis() - SdkEntry.lastConfigTime) + " ms");
        Downloader.start();
        Logger.debug("ConfigTask end, nextProcess: " + nextProcess + ", isCancelled: " + isInterrupted());
    }

    /**
     * Terminal step: reports INITIALIZE_FAILED with the reason and cause to SdkInit.onConfigError,
     * which releases threads waiting in awaitReady, and returns null to stop the loop.
     */
    static class HaltStep extends ConfigStep {
        String reason;
        Throwable cause;

        HaltStep(String reason, Throwable cause) {
            this.reason = reason;
            this.cause = cause;
        }

        @Override
        public ConfigStep nextStep() {
            Logger.error("Oneway Sdk config: halting config in " + reason + ": " + cause);
            SdkInit.onConfigError(OnewaySdkError.INITIALIZE_FAILED, "Config failed in " + reason + ": " + cause);
            return null;
        }
    }

    private static class ResetStep extends ConfigStep {
        private SdkConfig wrappedCfg;

        ResetStep(SdkConfig wrappedCfg) {
            this.wrappedCfg = wrappedCfg;
        }

        @Override
        public ConfigStep nextStep() {
            try {
                // Both stores are initialized before any branch, so a failure here halts the whole
                // configuration through HaltStep.
                DataManager.init(SdkContext.getContext());
                SdkStore.init(SdkContext.getContext());
                //没有远程配置且本地没有H5文件时，重新加载配置
                if (SdkSettings.remoteConfig == null
                        && !FileUtils.exists(SdkSettings.getLocalWebViewPath())) {
                    return new LoadConfigStep(wrappedCfg);
                } else {
                    return new CreateWebAppStep(wrappedCfg);
                }
            } catch (Throwable throwable) {
                return new HaltStep("ConfigProcessReset", throwable);
            }
        }
    }

    private static class LoadConfigStep extends ConfigStep {
        private SdkConfig wrappedCfg;
        /**
         * Kept on this instance, which RetryStep and NetworkWaitStep hand back, so the count
         * carries across retries: a failure at 0 or 1 leads to a retry, and at 2 to
         * NetworkWaitStep.
         */
        private int attempts = 0;

        LoadConfigStep(SdkConfig wrappedCfg) {
            this.wrappedCfg = wrappedCfg;
        }

        @Override
        public ConfigStep nextStep() {
            logStep("load configuration from " + SdkSettings.configUrl);
            try {
                wrappedCfg.load();
                return new LoadWebStep(wrappedCfg);
            } catch (Throwable t) {
                Logger.debug("Exception on load config.", t);
                if (attempts >= MAX_RETRIES) {
                    // Once the retries are used up, the network wait returns this same step with
                    // attempts still at 2, so any later failure skips retrying and waits for the
                    // network again.
                    return new NetworkWaitStep(t, this);
                } else {
                    attempts++;
                    return new RetryStep(this);
                }
            }
        }
    }

    private static class LoadWebStep extends ConfigStep {
        private SdkConfig wrappedCfg;
        private int attempts = 0;

        LoadWebStep(SdkConfig wrappedCfg) {
            this.wrappedCfg = wrappedCfg;
        }

        public SdkConfig getConfig() {
            return wrappedCfg;
        }

        @Override
        public ConfigStep nextStep() {
            logStep("loading h5 from " + wrappedCfg.getWebViewUrl());
            try {
                // Throws when the downloaded web app fails its hash check, which counts as a
                // failed attempt here.
                SdkInit.loadWebView(wrappedCfg);
                // Setting this flag stops SdkInit.awaitReady from scheduling its own delayed
                // reload.
                SdkInit.markRetrying();
                return new CreateWebAppStep(wrappedCfg);
            } catch (Throwable t) {
                Logger.debug("Exception on config process Load Web.", t);
                if (attempts >= MAX_RETRIES) {
                    return new NetworkWaitStep(t, this);
                } else {
                    attempts++;
                    return new RetryStep(this);
                }
            }
        }
    }

    private static class CreateWebAppStep extends ConfigStep {
        private SdkConfig wrappedCfg;

        public SdkConfig getConfig() {
            return wrappedCfg;
        }

        CreateWebAppStep(SdkConfig wrappedCfg) {
            this.wrappedCfg = wrappedCfg;
        }

        @Override
        public ConfigStep nextStep() {
            logStep("creating h5");
            try {
                // Returning null ends the run loop; this step does not itself mark SdkInit ready.
                WebViewManager.create(wrappedCfg);
                return null;
            } catch (Throwable t) {
                Logger.debug("Exception on config process Create.", t);
                return new HaltStep("Create webapp", t);
            }
        }
    }

    private abstract static class ConfigStep {
        /**
         * Each step does its work in nextStep and returns the step to run next, or null when
         * configuration is over.
         */
        public abstract ConfigStep nextStep();
    }

    private static class RetryStep extends ConfigStep {
        ConfigStep next;

        RetryStep(ConfigStep next) {
            this.next = next;
        }

        @Override
        public ConfigStep nextStep() {
            logStep("retrying in " + RETRY_DELAY_SECONDS + " seconds");
            try {
                // Sleeps on the config thread; an interrupt ends the sleep early and the wrapped
                // step still runs next.
                Thread.sleep(RETRY_DELAY_SECONDS * 1000);
            } catch (InterruptedException e) {
                Logger.debug("Config retry interrupted", e);
            }
            return next;
        }
    }

    private static class NetworkWaitStep extends ConfigStep {
        private ConfigStep next;
        private Throwable error;

        NetworkWaitStep(Throwable error, ConfigStep next) {
            this.error = error;
            this.next = next;
        }

        @Override
        public ConfigStep nextStep() {
            Logger.error("Oneway Sdk config error: " + error + ", waiting for connection events");

            final ConditionVariable connected = new ConditionVariable();
            // Any connection change, up or down, opens the variable and resumes the wrapped step.
            NetworkMonitor.addListener(new NetworkMonitor.ConnectionListener() {
                @Override
                public void onConnectionChanged(boolean state) {
                    connected.open();
                }
            });

            // Waits at most 60 seconds; without a connection event, configuration halts with a
            // network error.
            if (connected.block(60000)) {
                return next;
            } else {
                return new HaltStep("network error", new Exception("No connected events within the timeout!"));
            }
        }
    }

}
