/*
 * Holds three untyped slots and a kind code, and invoke() casts the slots to the types its branch
 * expects, runs one short action and returns Unit.INSTANCE. The two narrow constructors fix kind 2
 * or 4 and place their arguments in the slots those branches read. The general constructor stores
 * the slots as given, so the caller must pair each kind with matching objects or the casts throw
 * ClassCastException. Several branches build a job object and hand it to z3.w_2.r instead of doing
 * the work inline.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.media.tv.TvContract;
import android.net.Uri;

import com.taldatra.launcher.AppRegistry;
import com.taldatra.launcher.AppState;
import com.taldatra.launcher.Candidate;
import com.taldatra.launcher.ChannelState;
import com.taldatra.launcher.CustomWebView;
import com.taldatra.launcher.DeferredAction;
import com.taldatra.launcher.DesignStore;
import com.taldatra.launcher.Dismissal;
import com.taldatra.launcher.Entry;
import com.taldatra.launcher.Favorites;
import com.taldatra.launcher.FileIndex;
import com.taldatra.launcher.Filter;
import com.taldatra.launcher.Formatter;
import com.taldatra.launcher.HdmiPort;
import com.taldatra.launcher.Links;
import com.taldatra.launcher.Match;
import com.taldatra.launcher.MediaKind;
import com.taldatra.launcher.Navigation;
import com.taldatra.launcher.Notifier;
import com.taldatra.launcher.Profile;
import com.taldatra.launcher.Recents;
import com.taldatra.launcher.RemoveEntryJob;
import com.taldatra.launcher.Resolver;
import com.taldatra.launcher.Settings;
import com.taldatra.launcher.Storage;
import com.taldatra.launcher.SyncJob;
import com.taldatra.launcher.Themes;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import text.Text;
import ui.Toasts;

// Bodies of several UI callbacks, selected by kind.
public final class DispatchRunnable implements p3.a_2 {
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Any value not handled by a case, including negatives, runs the default branch that saves a
    * design.
    */
   public final int kind;

   /**
    * Matches case 2, which reads scope from first, the focus target from second and state from
    * third.
    */
   public DispatchRunnable(E3.c_2 scope, J.b0_2 state, a0.q_2 focusTarget) {
      this.kind = 2;
      this.first = scope;
      this.third = state;
      this.second = focusTarget;
   }

   /**
    * host is not stored. pendingCallback goes into first and focusTarget into second, so the slot
    * order differs from the parameter order, matching what case 4 reads.
    */
   public DispatchRunnable(V.o_2 host, a0.q_2 focusTarget, J.b0_2 pendingCallback, J.b0_2 menuStack) {
      this.kind = 4;
      this.second = focusTarget;
      this.first = pendingCallback;
      this.third = menuStack;
   }

   /**
    * The kind chosen here decides how first, second and third will be cast in invoke().
    */
   public DispatchRunnable(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
	public final Object invoke() {
      switch(this.kind) {
		case 0: {
			// Strings.localized is given an Arabic and an English title. The result, the second
			// slot and the third-slot callback go to requestPassword.
			final String title = Strings.localized("الرمز السري", "Password");
			((LockTarget)this.first).requestPassword(title, (a0.q_2) this.second, (Function0) this.third);
			  return Unit.INSTANCE;
		}
		case 1: {

			LockTarget target = (LockTarget) this.first;
			final Context context = target.context;
			final String deviceId = target.deviceId;
			final String secret = (String) this.second;

			// The toast below is reached only after lockDevice returns without throwing.
			DeviceLocks.lockDevice(context, deviceId, "lock", secret, true);

			String name = (String) this.third;
			String message = Text.concat(new StringBuilder("\u0642\u064f\u0641\u0644\u062a \u00ab"), name, "»");

			// The English variant quotes the name, so the name Kids gives “Kids” locked.
			final String text = Strings.localized(message, String.format("“%s” locked", name));

			Strings.toast(target.context, text);

			return Unit.INSTANCE;
		}
		case 2: {
			((J.b0_2)this.third).setValue(false);
			final a0.q_2 focusTarget = (a0.q_2) this.second;
			z3.w_2.r((E3.c_2)this.first, null, null, new ResetAction(focusTarget, null), 3);
			return Unit.INSTANCE;
		}
		case 3: {
			Context ctx = (Context)this.first;
			final Environment env = (Environment)this.second;
			final List pendingFiles = (List)this.third;
			// Start the import unless one is already running
			if (!((Boolean)ImportState.running.getValue())) {
				// Setting running first makes any further call skip this block until the flag is
				// cleared. Progress starts at 0 and total at the file count, so 3 files give 0 of
				// 3.
				ImportState.setRunning(true);
				ImportState.progress.l(0);
				ImportState.total.l(pendingFiles.size());
				ImportState.setStatus("");
				Settings.dirty = false;
				final Context appContext = ctx.getApplicationContext();
				// The returned job is kept in ImportState.job, and ImportJob receives the
				// application context rather than ctx.
				ImportState.job = z3.w_2.r(ImportState.scope, null, null, new ImportJob(pendingFiles, appContext, env, null), 3);
			}


			return Unit.INSTANCE;
		}
		case 4: {
			a0.q_2 focusTarget = (a0.q_2) this.second;
			J.b0_2 pendingCallback = (J.b0_2) this.first;
			J.b0_2 menuStack = (J.b0_2) this.third;
			// Guard.active is true only around focusTarget.b(). A throwable from that call is
			// caught and passed to o6.a_2.z, so execution continues to the flag reset and the
			// callbacks.
			base.Guard.active = true;

			try {
				focusTarget.b();
			} catch (Throwable e) {
				o6.a_2.z(e);
			}

			base.Guard.active = false;
			// pendingCallback may hold null and is then skipped. menuStack's value is invoked
			// without a null check, so it must always hold a function.
			Function0 pending = (Function0) pendingCallback.getValue();
			if (pending != null) {
				pending.invoke();
			}

			((Function0) menuStack.getValue()).invoke();
			return Unit.INSTANCE;
		}
		case 5: {
			// Intrinsics.areEqual compares ids null-safely. The first match ends the search, and
			// with no match the callback is never called.
			Iterator iterator = ((List) this.first).iterator();

			Object match = null;
			while (iterator.hasNext()) {
				Object next = iterator.next();
				Entry entry = (Entry) next;

				Filter filter = (Filter) this.third;
				if (Intrinsics.areEqual(entry.id, filter.key)) {
					match = next;
					break;
				}
			}

			Entry found = (Entry)match;
			if (found != null) {
				((Function1)this.second).invoke(found);
			}

			return Unit.INSTANCE;
		}
		case 6: {
			((J.b0_2)this.first).setValue(null);

			CustomWebView webView = (CustomWebView)((J.b0_2)this.second).getValue();
			if (webView != null) {
				webView.onResume();
			}

			CustomWebView view = (CustomWebView)((J.b0_2)this.second).getValue();
			String accent = (String)this.third;
			if (view != null) {
				view.evaluateJavascript(kotlin.text.StringsKt.replace(Themes.defaultTheme, "ACCENT", accent, false), null);
			}
			return Unit.INSTANCE;
		}
		case 7: {
			final J.b0_2 path = (J.b0_2)this.third;
			final Context context = (Context)this.second;
			SyncJob syncJob = new SyncJob(context, path, null);
			// The first slot is the scope the sync job is launched in. The job gets the context
			// and the path holder.
			z3.w_2.r((z3.u_2)this.first, null, null, syncJob, 3);
			return Unit.INSTANCE;
		}
		case 8: {
			Context context = (Context)this.first;
			String entryId = (String)this.second;
			Recents.remove(context, entryId);

			Text.setCursorMode((J.g0_2)this.third, 1);
			return Unit.INSTANCE;
		}
		case 9: {
			final Iterable candidates = (List) this.first;
			final Candidate currentLink = (Candidate) this.second;
			final J.b0_2 state = (J.b0_2) this.third;
			// Stream links of the same channel, keeping the first one per URL
			ArrayList sameChannel = new ArrayList<>();
			// Keeps candidates with the current channel id, kind STREAM and a URL starting with
			// "http". The check is case-sensitive, so a URL starting "HTTP" is dropped.
			for (Object loc : candidates) {
				Candidate candidate = (Candidate) loc;
				if (Intrinsics.areEqual(candidate.channelId, currentLink.channelId) && candidate.kind == MediaKind.STREAM
						&& kotlin.text.StringsKt.startsWith(candidate.url, "http", false)) {
					sameChannel.add(loc);
				}
			}

			// HashSet.add returns false for a URL already seen, so only the first candidate per
			// URL stays, in list order.
			HashSet seen = new HashSet<>();
			List dedup = new ArrayList<>();
			for (Object loc : sameChannel) {
				if (seen.add(((Candidate) loc).url)) {
					dedup.add(loc);
				}
			}

			boolean containsCurrent = false;
			for (Object loc : dedup) {
				if (((Candidate) loc).url.equals(currentLink.url)) {
					containsCurrent = true;
					break;
				}
			}
			if (!containsCurrent) {
				// If the current URL was filtered out, the list is combined with
				// Resolver.keyOf(currentLink) so the current link is still offered.
				dedup = kotlin.collections.CollectionsKt.plus(Resolver.keyOf(currentLink), dedup);
			}

			// collectionSizeOrDefault uses 10 as the capacity when the size cannot be read.
			ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dedup, 10));
			int index = 0;
			for (Object loc : dedup) {
				// Positions are 1-based. The third link gets position 3, and when its title is
				// blank it gets an Arabic prefix followed by 3.
				int position = index + 1;
				Candidate candidate = (Candidate) loc;
				String id = Text.prefixed(candidate.url.hashCode(), "diag:");
				String title = candidate.title;
				if (kotlin.text.StringsKt.isBlank(title)) {
					title = Text.prefixed(position, "رابط ");
				}
				// When Links.displayName returns null, a fixed Arabic word is used instead. The
				// shown label is the title, a bullet, then this name.
				String linkName = Links.displayName(candidate.url, candidate.lang);
				if (linkName == null) {
					linkName = "رابط";
				}
				items.add(new ChannelItem(id, title + " • " + linkName, candidate.url, "", position, candidate.referer, candidate.cookie, null, 128));
				index = position;
			}

			// The current URL's index is searched again. If it is still not found, -1 becomes 0,
			// so the first item is selected.
			int currentIndex = -1;
			int current = 0;
			for (Object loc : dedup) {
				if (((Candidate) loc).url.equals(currentLink.url)) {
					currentIndex = current;
					break;
				}
				current++;
			}

			if (currentIndex < 0) {
				currentIndex = 0;
			}

			// Drops any query part and lowercases the rest. The link counts as live unless it ends
			// in .mp4 or .mkv or contains /movie/ or /series/. For example, /movie/a.MKV?t=5
			// becomes /movie/a.mkv, which is not live.
			String lowerPath = kotlin.text.StringsKt.substringBefore(currentLink.url, '?', currentLink.url).toLowerCase(Locale.ROOT);
			boolean live = !kotlin.text.StringsKt.endsWith(lowerPath, ".mp4", false) && !kotlin.text.StringsKt.endsWith(lowerPath, ".mkv", false)
					&& !kotlin.text.StringsKt.contains(lowerPath, "/movie/", false) && !kotlin.text.StringsKt.contains(lowerPath, "/series/", false);
			state.setValue(new ChannelState(items, currentIndex, live));
			return Unit.INSTANCE;
		}
		case 10: 
			Dismissal dismissal = (Dismissal) this.second;
			// The notification is dismissed by its Dismissal id before the third slot is cleared.
			Notifier.dismiss((Context) this.first, dismissal.id);
			final J.b0_2 state = (J.b0_2) this.third;
			state.setValue(null);
			return Unit.INSTANCE;
		case 11:
			final J.b0_2 selected = (J.b0_2)this.second;
			final J.b0_2 dialog = (J.b0_2)this.third;

			// The chosen file is stored in the second slot, then the dialog value in the third
			// slot is cleared.
			selected.setValue(((File)this.first));
			dialog.setValue(null);

			return Unit.INSTANCE;
		case 12: {
			final Context context = (Context)this.first;
			final HdmiPort hdmi = (HdmiPort)this.second;
			Object result;
			// Switch the TV to the passthrough input of this port
			try {
				// Building the URI and starting the activity both sit in the try, so a failure in
				// either leads to the message below.
				Uri channelUri = TvContract.buildChannelUriForPassthroughInput(hdmi.portId);
				// A new task is needed when the context is not an Activity.
				context.startActivity(new Intent(Intent.ACTION_VIEW, channelUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				result = Boolean.TRUE;
			} catch (Throwable e) {
				result = o6.a_2.z(e);
			}

			// A Result.Failure result from the catch counts as failure and shows the message.
			if (!(Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result)) {
				((J.b0_2)this.third).setValue("ما قدرت أحوّل المدخل. جرّب «قائمة المداخل الأصلية».");
			}
			return Unit.INSTANCE;
		}
		case 13: {
			Entry favorite = (Entry) this.second;
			Context context = (Context) this.first;
			// The favorite is removed by id before the third-slot callback is invoked.
			Favorites.removeFavorite(context, favorite.id);
			Function0 redraw = (Function0) this.third;
			redraw.invoke();
			return Unit.INSTANCE;
		}
		case 14: {
			Match match = (Match) this.first;
			// The context is needed only when labelOf returns null. In that case the label comes
			// from Resolver.resolveName over Formatter.labelFor.
			String label = Resolver.labelOf(match);
			Function1 onLabel = (Function1) this.third;
			if (label != null) {
				onLabel.invoke(label);
			} else {
				Context context = (Context) this.second;


				onLabel.invoke(Resolver.resolveName(match, Formatter.labelFor(context, match)));
			}
			return Unit.INSTANCE;
		}
		case 15: {
			final Profile profile = (Profile)this.second;
			final Context context = (Context)this.first;
			final String label = profile.name;
			// Every stored profile with the same name is removed, not only the one passed. Two
			// saved profiles named Home would both be dropped before saveAll writes the rest.
			final Iterable profiles = Storage.loadAll(context);
			Collection kept = (Collection)(new ArrayList());
			Iterator iterator = profiles.iterator();

			while(iterator.hasNext()) {
				Object element = iterator.next();
				Profile stored = (Profile)element;
				if (!Intrinsics.areEqual(stored.name, label)) {
					kept.add(element);
				}
			}
			List remaining = (List)kept;
			Storage.saveAll(context, remaining);
			J.g0_2 playlistStack = (J.g0_2)this.third;
			// The new position is one more than playlistStack.k().
			Navigation.setPosition(playlistStack, playlistStack.k() + 1);
			return Unit.INSTANCE;
		}
		case 16: {
			final AppState appState = (AppState)this.first;
			// The ProfileAction with code 13 is posted only after appState.reset() returns.
			appState.reset();
			Profile profileToClear = (Profile)this.second;
			appState.post(new ProfileAction(profileToClear, 13));
			J.g0_2 playlistStack = (J.g0_2)this.third;
			Navigation.setPosition(playlistStack, playlistStack.k() + 1);
			return Unit.INSTANCE;
		}
		case 17: {
			// The boolean result of delete() is ignored, and the revision is raised after the loop
			// whatever the results were.
			Iterator files = ((List) this.first).iterator();
			while (files.hasNext()) {
				((File) files.next()).delete();
			}

			FileIndex.setRevision(FileIndex.revision.k() + 1);
			// After the revision bump, Navigation.refresh receives the app state, the third slot
			// and DeferredAction 19.
			DeferredAction action = new DeferredAction(19);
			Navigation.refresh((AppState) this.second, (J.g0_2) this.third, action);
			return Unit.INSTANCE;
		}
		case 18: {
			Entry entry = (Entry) this.second;

			Context context = (Context) this.first;
			String hidePkg = entry.id;
			// After unhiding, the whole hidden set is read again from AppRegistry and stored in
			// the third slot rather than edited in place.
			AppRegistry.setHidden(context, hidePkg, false);

			Set hiddenPackages = AppRegistry.hiddenPackages(context);
			J.b0_2 hiddenState = (J.b0_2)this.third;
			hiddenState.setValue(hiddenPackages);
			return Unit.INSTANCE;
		}
		case 19:
			// RemoveEntryJob gets the entry and the third slot, and it is launched in the
			// first-slot scope.
			z3.w_2.r(((E3.c_2)this.first), null, null, new RemoveEntryJob((Entry) this.second, (J.b0_2) this.third, null), 3);
			return Unit.INSTANCE;
		default:{
			// Reached for every kind not matched above. The slots must hold a Context, an AppState
			// and a JSONObject.
			Context ctx = (Context)this.first;
			AppState appState = (AppState)this.second;
			JSONObject design = (JSONObject)this.third;
			DesignStore.save(ctx, appState, design);
			// pending is cleared right after the save and before the preference edit, the index
			// refresh and the toast.
			DesignStore.pending = null;
			// The "snap" key is removed once the design is saved.
			ctx.getSharedPreferences("sul_studio", Context.MODE_PRIVATE).edit().remove("snap").apply();
			DesignStore.refreshIndex(ctx);
			Toasts.show(ctx, "✓ انحفظ تصميمك");
			return Unit.INSTANCE;
		}

      }
   }
}
