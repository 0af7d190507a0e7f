/*
 * Works on framework Transition objects passed as plain Object values: it combines transitions
 * into sets, moves and replaces their view targets recursively, collects visible or named views
 * from a hierarchy, sets epicenters, and registers pre-draw callbacks and listeners whose classes
 * hold the follow-up work. The target-editing methods only change leaf transitions that have no
 * id, name or type targets, recursing through TransitionSet children to reach them.
 */
package net.valmedex;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for working with framework transitions passed around as plain objects.
 */
class TransitionHelper {

    /**
     * A null transition is ignored, as in addTarget.
     */
    public static void removeTarget(Object obj, View view) {
        if (obj != null) {
            ((Transition) obj).removeTarget(view);
        }
    }

    /**
     * A null input returns null rather than an empty set.
     */
    public static Object wrapInSet(Object obj) {
        TransitionSet transitionSet = null;
        if (obj == null) {
            return null;
        }
        transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    /**
     * Enter and exit transitions run one after the other when both exist; otherwise whichever is
     * present is used as is. The shared-element transition is then added alongside it in a new set
     * with the default together ordering. Example: first null, second a Fade, shared null returns
     * that Fade itself.
     */
    public static Object mergeTransitions(Object firstTransition, Object secondTransition,
            Object sharedElementsTransition) {
        Transition transition = null;
        Transition transition2 = (Transition) firstTransition;
        Transition transition3 = (Transition) secondTransition;
        Transition transition4 = (Transition) sharedElementsTransition;
        if (transition2 == null || transition3 == null) {
            if (transition2 != null) {
                transition = transition2;
            } else if (transition3 != null) {
                transition = transition3;
            }
        } else {
            transition = new TransitionSet().addTransition(transition2).addTransition(transition3)
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        }
        if (transition4 == null) {
            return transition;
        }
        TransitionSet transitionSet = new TransitionSet();
        if (transition != null) {
            transitionSet.addTransition(transition);
        }
        transitionSet.addTransition(transition4);
        return transitionSet;
    }

    /**
     * Returns the first key whose value equals str in iteration order, or null; str must not be
     * null.
     */
    private static String findKeyByValue(Map<String, String> map, String str) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (str.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static void addTarget(Object obj, View view) {
        if (obj != null) {
            ((Transition) obj).addTarget(view);
        }
    }

    public static void addTransitionListener(Object transitionObject, View view,
            ArrayList<View> sharedElements) {
        ((Transition) transitionObject).addListener(new TransitionViewListener(view, sharedElements));
    }

    /**
     * Only a leaf whose targets are exactly oldTargets, in any order, is changed: the new views
     * are added, then the old ones are removed. Example: targets [A,B], old [B,A], new [C] becomes
     * [C]; targets [A,B,C] with old [A,B] stay as they are.
     */
    public static void replaceTargets(Object obj, ArrayList<View> oldTargets,
            ArrayList<View> newTargets) {
        Transition transition = (Transition) obj;
        int i;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (i = 0; i < transitionCount; i++) {
                replaceTargets(transitionSet.getTransitionAt(i), oldTargets, newTargets);
            }
        } else if (!hasNonViewTargets(transition)) {
            List targets = transition.getTargets();
            if (targets != null && targets.size() == oldTargets.size() && targets
                    .containsAll(oldTargets)) {
                // A null newTargets adds nothing, so the matching old targets are simply removed.
                int size = newTargets == null ? 0 : newTargets.size();
                for (i = 0; i < size; i++) {
                    transition.addTarget(newTargets.get(i));
                }
                for (i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.removeTarget(oldTargets.get(i));
                }
            }
        }
    }

    public static Object cloneTransition(Object obj) {
        return obj != null ? ((Transition) obj).clone() : null;
    }

    /**
     * Unlike mergeTransitions, all parts run together, and an empty set comes back when all three
     * are null.
     */
    public static Object wrapAll(Object enterTransition, Object exitTransition,
            Object sharedTransition) {
        TransitionSet transitionSet = new TransitionSet();
        if (enterTransition != null) {
            transitionSet.addTransition((Transition) enterTransition);
        }
        if (exitTransition != null) {
            transitionSet.addTransition((Transition) exitTransition);
        }
        if (sharedTransition != null) {
            transitionSet.addTransition((Transition) sharedTransition);
        }
        return transitionSet;
    }

    /**
     * Clears each name after reading it; the returned list keeps the input order, so entry i
     * belongs to view i.
     */
    public static ArrayList<String> captureTransitionNames(ArrayList<View> arrayList) {
        ArrayList<String> arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            View view = arrayList.get(i);
            arrayList2.add(view.getTransitionName());
            view.setTransitionName(null);
        }
        return arrayList2;
    }

    public static void getViewBounds(View view, Rect rect) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // Bounds are in screen coordinates, taken at the moment of the call.
        rect.set(iArr[0], iArr[1], iArr[0] + view.getWidth(), iArr[1] + view.getHeight());
    }

    /**
     * Moves each named view's transition name onto the view in views whose entry in strings equals
     * map's value for that name. arrayList and strings must hold at least views.size() entries,
     * and map must contain every name found, or the null lookup throws. The original names are
     * passed, index for index, to the pre-draw restorer.
     */
    public static void swapSharedElements(View decorView, ArrayList<View> arrayList,
            ArrayList<View> views, ArrayList<String> strings, Map<String, String> map) {
        int viewCount = views.size();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < viewCount; i++) {
            View view = arrayList.get(i);
            String transitionName = view.getTransitionName();
            arrayList2.add(transitionName);
            if (transitionName != null) {
                view.setTransitionName(null);
                String str = map.get(transitionName);
                for (int j = 0; j < viewCount; j++) {
                    if (str.equals(strings.get(j))) {
                        views.get(j).setTransitionName(transitionName);
                        break;
                    }
                }
            }
        }
        PreDrawHelper.add(decorView,
                new SharedNamesRestorer(viewCount, views, strings, arrayList, arrayList2));
    }

    public static void setupPreDrawCallback(View decorView, ArrayList<View> arrayList,
            Map<String, String> map) {
        PreDrawHelper.add(decorView, new NameOverridesSetter(arrayList, map));
    }


    /**
     * transition may be null; the framework then uses its default transition.
     */
    public static void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    public static void setupGroupPreDraw(final ViewGroup decorView, ArrayList<View> arrayList,
            final Map<String, String> map) {
        PreDrawHelper.add(decorView, new GroupNameOverridesSetter(arrayList, map));
    }

    /**
     * The rect is used as given; a null transition is ignored.
     */
    public static void setEpicenter(Object transitionObject, final Rect rect) {
        if (transitionObject != null) {
            ((Transition) transitionObject).setEpicenterCallback(new RectEpicenterCallback(rect));
        }
    }

    /**
     * Bounds are captured now, not when the transition runs; a null view does nothing, but obj
     * must be non-null whenever view is set.
     */
    public static void setEpicenterView(Object obj, View view) {
        if (view != null) {
            Transition transition = (Transition) obj;
            final Rect rect = new Rect();
            getViewBounds(view, rect);
            transition.setEpicenterCallback(new RectEpicenterCallback(rect));
        }
    }

    /**
     * Replaces the set's own targets with each shared element plus all its descendants, then view.
     * view is also appended to the caller's sharedElements, and that enlarged list is pushed onto
     * child leaves that have no targets yet.
     */
    public static void addTargetsTo(Object obj, View view, ArrayList<View> sharedElements) {
        TransitionSet transitionSet = (TransitionSet) obj;
        List targets = transitionSet.getTargets();
        targets.clear();
        int viewCount = sharedElements.size();
        for (int i = 0; i < viewCount; i++) {
            addTargetRecursively(targets, sharedElements.get(i));
        }
        targets.add(view);
        sharedElements.add(view);
        addTargetsRecursive(transitionSet, sharedElements);
    }

    public static void addTransitionListenerWithSets(Object fromFragmentTransitionObject,
            Object exitTransitionObject, ArrayList<View> exitingViews,
            Object enterTransitionObject, ArrayList<View> enteringViews, Object sharedTransitionObject,
            ArrayList<View> sharedElementsViews) {
        ((Transition) fromFragmentTransitionObject).addListener(
                new TransitionsCleanupListener(exitTransitionObject, exitingViews, enterTransitionObject,
                        enteringViews, sharedTransitionObject, sharedElementsViews));
    }

    /**
     * A leaf that already has view targets, or any id, name or type target, keeps them; a null
     * input is ignored.
     */
    public static void addTargetsRecursive(Object obj, ArrayList<View> views) {
        Transition transition = (Transition) obj;
        int i;
        if (transition != null) {
            if (transition instanceof TransitionSet) {
                TransitionSet transitionSet = (TransitionSet) transition;
                int transitionCount = transitionSet.getTransitionCount();
                for (i = 0; i < transitionCount; i++) {
                    addTargetsRecursive(transitionSet.getTransitionAt(i), views);
                }
            } else if (!hasNonViewTargets(transition) && isNullOrEmpty(transition.getTargets())) {
                int size = views.size();
                for (i = 0; i < size; i++) {
                    transition.addTarget(views.get(i));
                }
            }
        }
    }

    /**
     * The set's own target list is overwritten here, while replaceTargets only walks its children.
     */
    public static void setTargets(Object obj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(newTargets);
            replaceTargets(transitionSet, oldTargets, newTargets);
        }
    }

    /**
     * A visible transition group is added as one unit without visiting its children; other visible
     * groups are descended into, and plain visible views are added.
     */
    public static void addVisibleTargets(ArrayList<View> arrayList, View view) {
        int count;
        int i;
        // Invisible and gone subtrees are skipped entirely.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup.isTransitionGroup()) {
                    arrayList.add(viewGroup);
                    return;
                }
                count = viewGroup.getChildCount();
                for (i = 0; i < count; i++) {
                    addVisibleTargets(arrayList, viewGroup.getChildAt(i));
                }
                return;
            }
            arrayList.add(view);
        }
    }

    /**
     * Breadth-first: view and its descendants are appended, skipping any already in the list
     * before this call. Example: list [A] and view B with children C and D give [A,B,C,D]. If view
     * is already present nothing is added, and a skipped child's own children are not visited
     * either.
     */
    private static void addTargetRecursively(List<View> list, View view) {
        int size = list.size();
        if (!containsView(list, view, size)) {
            list.add(view);
            int index = size;
            while (index < list.size()) {
                View addedView = list.get(index);
                if (addedView instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) addedView;
                    int count = viewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = viewGroup.getChildAt(i);
                        if (!containsView(list, child, size)) {
                            list.add(child);
                        }
                    }
                }
                index++;
            }
        }
    }

    /**
     * Pre-order walk of visible views; a later view with a duplicate name overwrites the earlier
     * map entry.
     */
    public static void findNamedViews(Map<String, View> map, View view) {
        String name;
        if (view.getVisibility() == View.VISIBLE) {
            name = view.getTransitionName();
            if (name != null) {
                map.put(name, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    findNamedViews(map, viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * True when the transition targets anything by id, name or type, which makes the view-target
     * methods leave it alone.
     */
    private static boolean hasNonViewTargets(Transition transition) {
        return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(transition.getTargetNames())
                || !isNullOrEmpty(transition.getTargetTypes());
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Compares by identity and checks only the first startIndex entries.
     */
    private static boolean containsView(List<View> list, View view, int startIndex) {
        for (int i = 0; i < startIndex; i++) {
            if (list.get(i) == view) {
                return true;
            }
        }
        return false;
    }
}
